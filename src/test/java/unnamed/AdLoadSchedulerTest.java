/*
 * Drives AdLoadScheduler with a real AdCache, hand-completed test loaders and a direct executor,
 * so callbacks run as soon as a test sets a future. A load can take a cached ad, seed a normal
 * load with a cached response, attach to a running preload with the same key, or load directly.
 * Signals from the ReadySignal let the scheduler preload queued requests one at a time. Tests
 * check the scheduler's state, queue, current request and result, the cache entries, and which
 * listener an ad's events reach.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdLoadSchedulerTest {
    static final class Ad extends LoadedAd {
    }

    /** Builds components for one ad unit, with one listener. */
    static final class Builder implements ComponentBuilder<AdComponent<Ad>> {
        final String adUnit;
        /**
         * The listener each ad served for this builder's component is expected to dispatch its
         * events to.
         */
        final AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdLoaded() {
            }
        };
        /**
         * Set only through setCachedResponse, so a test can see a cached response handed to the
         * builder.
         */
        Object cachedResponse;
        /**
         * Replacing this with another zzuo instance keeps a load from attaching to a preload for
         * the same unit.
         */
        zzuo options = OPTIONS;

        Builder(String adUnit) {
            this.adUnit = adUnit;
        }

        @Override
        public ComponentBuilder<AdComponent<Ad>> setCachedResponse(Object response) {
            cachedResponse = response;
            return this;
        }

        @Override
        public AdComponent<Ad> build() {
            // Built from the same request, unit and options that keyFor takes, so the component's
            // config matches its cache key.
            return new AdComponent<>(new RequestConfig(REQUEST, adUnit, options), listener);
        }
    }

    /** Starts a load that finishes when the test sets it. */
    static final class Loader<T> implements AdLoader<AdComponent<Ad>, T> {
        /**
         * One future per load call, in call order, so tests complete loads by index.
         */
        final List<SettableFuture<T>> loads = new ArrayList<>();
        AdComponent<Ad> last;

        @Override
        public ListenableFuture<T> load(LoadParams params, ComponentFactory<AdComponent<Ad>> factory) {
            // Records the component built for this load, which tests compare with the scheduler's
            // getResult.
            last = factory.create(params).build();
            loads.add(SettableFuture.create());
            return loads.get(loads.size() - 1);
        }

        @Override
        public AdComponent<Ad> getLastComponent() {
            return last;
        }
    }

    /**
     * Single shared instances, so keys computed by keyFor and by the scheduler match.
     */
    static final zzug REQUEST = new zzug();
    static final zzuo OPTIONS = new zzuo();
    final AdCache cache = new AdCache();
    final Loader<Ad> direct = new Loader<>();
    final Loader<CachedAd<Ad>> preloader = new Loader<>();
    final LoadParams params = new LoadParams();
    final ReadySignal flowController = new ReadySignal();
    /**
     * With a direct executor, completion callbacks run on the thread that sets a future.
     */
    final AdLoadScheduler<AdComponent<Ad>, Ad> scheduler = new AdLoadScheduler<>(cache, flowController, direct, preloader, MoreExecutors.directExecutor());

    static ComponentFactory<AdComponent<Ad>> factory(String adUnit) {
        return factory(new Builder(adUnit));
    }

    static ComponentFactory<AdComponent<Ad>> factory(Builder builder) {
        // Ignores the params and answers the same builder, so the test keeps a handle on what the
        // scheduler configures.
        return params -> builder;
    }

    QueuedRequest<AdComponent<Ad>> queued(String adUnit) {
        return queued(new Builder(adUnit));
    }

    QueuedRequest<AdComponent<Ad>> queued(Builder builder) {
        // Uses the same request and options as factory loads, so a queued request matches a load
        // for the same unit.
        return new QueuedRequest<>(factory(builder), params, REQUEST, builder.adUnit, MoreExecutors.directExecutor(), OPTIONS);
    }

    @Test
    public void servesACachedAdToTheNewComponentAndQueuesThePreload() throws Exception {
        Ad ad = new Ad();
        // An entry with an ad and no response is served without loading.
        cache.put(cache.keyFor(REQUEST, "unit", OPTIONS), new CachedAd<>(ad, null));
        Builder builder = new Builder("unit");
        ListenableFuture<Ad> served = scheduler.load(params, factory(builder));

        assertSame(ad, served.get());
        assertSame(builder.listener, ad.eventDispatcher().listener);
        // The entry is consumed, no direct load runs, and a request for the unit is queued to
        // refill the cache; no component is built, so getResult is null.
        assertTrue(cache.entries.isEmpty());
        assertTrue(direct.loads.isEmpty());
        assertEquals("unit", scheduler.pendingQueue.getFirst().adUnitId);
        assertNull(scheduler.getResult());
    }

    @Test
    public void aCachedResponseSeedsANormalLoad() throws Exception {
        // An entry with no ad but a response is handed to the builder and followed by a direct
        // load.
        cache.put(cache.keyFor(REQUEST, "unit", OPTIONS), new CachedAd<Ad>(null, "response"));
        Builder builder = new Builder("unit");
        ListenableFuture<Ad> served = scheduler.load(params, factory(builder));
        assertEquals("response", builder.cachedResponse);
        Ad ad = new Ad();
        direct.loads.get(0).set(ad);
        assertSame(ad, served.get());
        assertSame(builder.listener, ad.eventDispatcher().listener);
    }

    @Test
    public void attachesToARunningPreloadWithTheSameKeyAndGetsItsAd() throws Exception {
        Builder unit = new Builder("unit");
        scheduler.pendingQueue.add(queued(unit));
        // The signal starts preloading the queued "unit" request, so the load below finds it
        // running.
        flowController.signal();
        ListenableFuture<Ad> served = scheduler.load(params, factory(unit));
        assertEquals(LoadState.ATTACHED, scheduler.state);
        assertSame(preloader.last, scheduler.getResult());
        scheduler.pendingQueue.add(queued("other"));

        Ad ad = new Ad();
        CachedAd<Ad> preloaded = new CachedAd<>(ad, null);
        preloader.loads.get(0).set(preloaded);
        assertSame(ad, served.get());
        // the next queued request is preloading by now, yet the ad's events go to this load
        assertEquals("other", scheduler.currentRequest.adUnitId);
        assertSame(unit.listener, ad.eventDispatcher().listener);
        // The preloaded ad's first logged event is marked as served from memory.
        assertEquals(AdLoadEvent.CacheType.IN_MEMORY, preloaded.info.logger.events.get(0).cacheType);
        assertTrue(direct.loads.isEmpty());
        // The ad goes straight to the attached load without passing through the cache.
        assertTrue(cache.entries.isEmpty());
        assertEquals(LoadState.IDLE, scheduler.state);
    }

    @Test
    public void loadsDirectlyOnAMissOrBesideAnotherPreload() {
        scheduler.pendingQueue.add(queued("other"));
        flowController.signal();
        // "unit" is neither cached nor being preloaded, so it loads directly and stays WAITING
        // until its future is set.
        ListenableFuture<Ad> served = scheduler.load(params, factory("unit"));

        assertEquals(LoadState.WAITING, scheduler.state);
        assertEquals(1, direct.loads.size());
        assertFalse(served.isDone());
        assertSame(direct.last, scheduler.getResult());
        // A request for the same unit is queued for a later preload.
        assertEquals("unit", scheduler.pendingQueue.getFirst().adUnitId);
    }

    @Test
    public void aLoadWithOtherOptionsDoesNotAttachToThePreload() {
        scheduler.pendingQueue.add(queued("unit"));
        flowController.signal();
        Builder otherOptions = new Builder("unit");
        // A fresh options object for the same unit.
        otherOptions.options = new zzuo();
        scheduler.load(params, factory(otherOptions));

        assertEquals(LoadState.WAITING, scheduler.state);
        assertEquals(1, direct.loads.size());
    }

    @Test
    public void aSignalPreloadsOneAtATimeAndDropsDeclinedRequests() {
        // "full" is already cached, so the scheduler drops that request and starts "a". The second
        // signal starts nothing while "a" runs, leaving "b" queued.
        cache.put(cache.keyFor(REQUEST, "full", OPTIONS), new CachedAd<>(new Ad(), null));
        scheduler.pendingQueue.add(queued("full"));
        scheduler.pendingQueue.add(queued("a"));
        scheduler.pendingQueue.add(queued("b"));

        flowController.signal();
        flowController.signal();
        assertEquals(1, preloader.loads.size());
        assertEquals("a", scheduler.currentRequest.adUnitId);
        assertEquals(1, scheduler.pendingQueue.size());

        // A finished preload is cached under its key and the next request starts.
        preloader.loads.get(0).set(new CachedAd<>(new Ad(), null));
        assertTrue(cache.entries.containsKey(cache.keyFor(REQUEST, "a", OPTIONS)));
        // Finishing one preload starts the next queued request without another signal.
        assertEquals(2, preloader.loads.size());
        assertEquals("b", scheduler.currentRequest.adUnitId);
    }
}
