package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's listenable future under the name AdFuture; Future2 is its body.
 */
public interface AdFuture<V> extends ListenableFuture<V> {
}
