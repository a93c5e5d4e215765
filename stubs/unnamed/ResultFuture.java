package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's listenable future under the name ResultFuture; Future2 is its body.
 */
public interface ResultFuture<V> extends ListenableFuture<V> {
}
