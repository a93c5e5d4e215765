/*
 * Places ad loads in front of a cache and a background preload. load builds a QueuedRequest from
 * the component's request config and derives a cache key from its request, ad unit id and options.
 * A cache hit is served through handleCachedResponse. A request whose key matches the preload
 * still running is chained onto that preload's future. Any other request goes straight to the
 * primary adLoader. Requests served from the cache or the primary loader are also appended to
 * pendingQueue, which enqueueRequest drains one preload at a time. The instance monitor guards all
 * of this shared state.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class AdLoadScheduler<R extends AdComponent<AdT>, AdT extends LoadedAd> implements AdLoader
{
    /**
     * Executor for the future transforms; each preload callback runs on its own request's
     * executor.
     */
    public final Executor executor;
    /**
     * The request whose preload was started last; load compares new keys against it and the
     * flowController listener restarts from it.
     */
    public QueuedRequest<R> currentRequest;
    /**
     * Future of the preload started by fallbackLoader; while it is not done, enqueueRequest starts
     * nothing new.
     */
    public ListenableFuture<CachedAd<AdT>> pendingFuture;
    public final AdLoader<R, CachedAd<AdT>> fallbackLoader;
    public final AdLoader<R, AdT> adLoader;
    public final ReadySignal flowController;
    public final AdCache cache;
    /**
     * Component last produced for the caller; it is null after a cache hit.
     */
    public R result;
    public final FutureCallback<CachedAd<AdT>> loadListener;
    /**
     * Requests waiting to be considered for a preload, oldest first.
     */
    public final LinkedList<QueuedRequest<R>> pendingQueue;
    /**
     * Takes LoadState values: IDLE at construction, WAITING while a preload runs, and ATTACHED
     * when a request reuses that preload.
     */
    public int state;
    
    public AdLoadScheduler(final AdCache cache, final ReadySignal flowController, final AdLoader<R, AdT> adLoader, final AdLoader<R, CachedAd<AdT>> fallbackLoader, final Executor executor) {
        this.state = LoadState.IDLE;
        this.loadListener = new PreloadCallback(this);
        this.cache = cache;
        this.flowController = flowController;
        this.adLoader = adLoader;
        this.fallbackLoader = fallbackLoader;
        this.pendingQueue = new LinkedList<QueuedRequest<R>>();
        this.executor = executor;
        // When the flow controller signals, the drain restarts from currentRequest under the same
        // lock; it returns at once if a preload is still pending.
        this.flowController.addListener(() -> {
            synchronized (this) {
                this.enqueueRequest(this.currentRequest);
            }
        });
    }
    
    /**
     * Static accessors onto the fields; setState returns the value it stored.
     */
    public static int setState(final AdLoadScheduler scheduler, final int state) {
        scheduler.state = state;
        return state;
    }
    
    public static AdLoader getFallbackLoader(final AdLoadScheduler scheduler) {
        return scheduler.fallbackLoader;
    }
    
    public static void enqueueRequest(final AdLoadScheduler scheduler, final QueuedRequest request) {
        scheduler.enqueueRequest(request);
    }
    
    public static int getState(final AdLoadScheduler scheduler) {
        return scheduler.state;
    }
    
    public static QueuedRequest getCurrentRequest(final AdLoadScheduler scheduler) {
        return scheduler.currentRequest;
    }
    
    public static AdCache getCache(final AdLoadScheduler scheduler) {
        return scheduler.cache;
    }
    
    /**
     * A cache entry that already holds an ad is returned at once, after its events are routed to a
     * freshly built component's listener. An entry with only a response seeds the builder with
     * that response, and the primary loader then loads again; CachedResponseApplier finishes that
     * result on the executor.
     */
    public final ListenableFuture<AdT> handleCachedResponse(final CachedAd<AdT> cached, final LoadParams params, final ComponentFactory<R> factory) {
        final ComponentBuilder<R> builder = factory.create(params);
        if (cached.ad != null) {
            final AdComponent component = builder.build();
            cached.ad.eventDispatcher().setListener(component.eventListener());
            return Futures.immediateFuture(cached.ad);
        }
        builder.setCachedResponse(cached.response);
        return Futures.transformAsync(this.adLoader.load(params, factory), new CachedResponseApplier(builder), this.executor);
    }
    
    @Override
    public final synchronized ListenableFuture load(final LoadParams params, final ComponentFactory factory) {
        // A component is built only to read its request config, which supplies the three parts of
        // the cache key.
        final RequestConfig config = ((AdComponent)factory.create(params).build()).requestConfig();
        final zzug request = config.request;
        final String adUnitId = config.adUnitId;
        final zzuo options = config.options;
        final QueuedRequest queued = new QueuedRequest<>(factory, params, request, adUnitId, this.executor, options);
        final CachedAd cached = cache.get(cache.keyFor(queued.request, queued.adUnitId, queued.options));
        if (cached != null) {
            // A cache hit produces no loader component, so result is cleared, while the request is
            // still queued for a later preload.
            this.result = null;
            this.pendingQueue.add(queued);
            return this.handleCachedResponse(cached, params, factory);
        }
        final Future pending = this.pendingFuture;
        if (pending != null && !pending.isDone()) {
            // WAITING stays set if the keys below differ, and the request then falls through to a
            // direct load.
            this.state = LoadState.WAITING;
            final CacheKey key = this.cache.keyFor(queued.request, queued.adUnitId, queued.options);
            final QueuedRequest<R> current = this.currentRequest;
            // A preload for the same slot is running: reuse its result instead of loading again.
            if (key.equals(this.cache.keyFor(current.request, current.adUnitId, current.options))) {
                this.state = LoadState.ATTACHED;
                // With ATTACHED, result comes from the preloading loader rather than the primary
                // one.
                this.result = (R)this.fallbackLoader.getLastComponent();
                // The continuation uses the running preload's own params and factory, not the
                // caller's. It logs an in-memory cache event before handling the preloaded entry.
                // This request is not added to pendingQueue.
                return Futures.transformAsync(this.pendingFuture, preloaded -> {
                    preloaded.info.eventLogger().log(AdLoadEvent.newBuilder().setCacheInfo(AdLoadEvent.CacheInfo.newBuilder().setCacheType(AdLoadEvent.CacheType.IN_MEMORY).setDetails(AdLoadEvent.CacheDetails.newBuilder())).build());
                    return this.handleCachedResponse(preloaded, current.params, current.factory);
                }, this.executor);
            }
        }
        // Queued so that it can later be preloaded; result is read right after load, so it is the
        // component of this very call.
        this.pendingQueue.add(queued);
        final ListenableFuture<AdT> future = this.adLoader.load(params, factory);
        this.result = (R)this.adLoader.getLastComponent();
        return future;
    }
    
    @Override
    public final Object getLastComponent() {
        return this.getResult();
    }
    
    /**
     * Loops until a preload is started or nothing is left. A non-null argument is tried first and
     * is not taken from the queue. Requests whose key the cache declines to preload are dropped.
     * Example: with queue [A, B], where A is declined and B is accepted, A is discarded, B becomes
     * currentRequest, and B's preload gets loadListener.
     */
    public final synchronized void enqueueRequest(QueuedRequest<R> request) {
        while (true) {
            final Future pending = this.pendingFuture;
            if (pending != null && !pending.isDone()) {
                return;
            }
            if (request == null && this.pendingQueue.isEmpty()) {
                return;
            }
            if (request == null) {
                request = this.pendingQueue.remove();
            }
            if (cache.shouldPreload(cache.keyFor(request.request, request.adUnitId, request.options))) {
                this.currentRequest = request;
                this.pendingFuture = this.fallbackLoader.load(request.params, request.factory);
                Futures.addCallback(this.pendingFuture, this.loadListener, request.executor);
                return;
            }
            request = null;
        }
    }
    
    /**
     * Synchronized so that readers see the value written under the lock in load.
     */
    public final synchronized R getResult() {
        return this.result;
    }
}
