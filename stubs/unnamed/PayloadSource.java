package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's payload source: starts producing one payload.
 */
public interface PayloadSource<P> {
    ListenableFuture<P> produce();
}
