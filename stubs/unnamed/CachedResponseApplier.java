package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's step that finishes a load seeded with a cached
 * response: the loaded ad's events go to the listener of the component the seeded builder builds.
 */
public final class CachedResponseApplier<AdT extends LoadedAd> implements AsyncFunction<AdT, AdT> {
    public final ComponentBuilder<? extends AdComponent<AdT>> builder;

    public CachedResponseApplier(ComponentBuilder<? extends AdComponent<AdT>> builder) {
        this.builder = builder;
    }

    @Override
    public ListenableFuture<AdT> apply(AdT ad) {
        ad.eventDispatcher().setListener(this.builder.build().eventListener());
        return Futures.immediateFuture(ad);
    }
}
