package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's factory of a value that arrives later.
 */
public interface Factory<T> {
    ListenableFuture<T> create();
}
