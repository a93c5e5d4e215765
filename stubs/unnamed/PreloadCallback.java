package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's callback on a preload: unless a load attached to it,
 * the preloaded ad goes into the cache under its request's key; then the next queued request is
 * preloaded.
 */
public final class PreloadCallback<AdT extends LoadedAd> implements FutureCallback<CachedAd<AdT>> {
    public final AdLoadScheduler<?, AdT> scheduler;

    public PreloadCallback(AdLoadScheduler<?, AdT> scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onSuccess(CachedAd<AdT> preloaded) {
        synchronized (this.scheduler) {
            if (AdLoadScheduler.getState(this.scheduler) != LoadState.ATTACHED) {
                QueuedRequest<?> request = AdLoadScheduler.getCurrentRequest(this.scheduler);
                AdCache cache = AdLoadScheduler.getCache(this.scheduler);
                cache.put(cache.keyFor(request.request, request.adUnitId, request.options), preloaded);
            }
            this.next();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        synchronized (this.scheduler) {
            Logger.warn("Ad preload failed: " + error);
            this.next();
        }
    }

    private void next() {
        AdLoadScheduler.setState(this.scheduler, LoadState.IDLE);
        AdLoadScheduler.enqueueRequest(this.scheduler, null);
    }
}
