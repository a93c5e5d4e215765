package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's supplier of a value that arrives later.
 */
public interface AsyncSupplier<T> {
    ListenableFuture<T> load();
}
