package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's ad loader: loads an ad with the components the factory
 * builds, and keeps the component of its last load.
 */
public interface AdLoader<R, T> {
    ListenableFuture<T> load(LoadParams params, ComponentFactory<R> factory);

    R getLastComponent();
}
