/*
 * Passes ad SDK callbacks on to an AdEventTracker. Load success, close, click, impression and ad
 * request failure are forwarded directly. A load failure is recorded using the source's current
 * value. App events, rewards, ad opening and leaving the application are ignored. getKey reads the
 * key from the tracker.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqk;
import com.google.android.gms.internal.ads.zzug;

public final class AdEventForwarder implements AdImpressionListener, AdLifecycleListener, AdLoadListener, AdRewardListener, AdClickListener {
    public final AdEventSource source;
    public final AdEventTracker listener;

    public AdEventForwarder(AdEventSource source, AdEventTracker listener) {
        this.source = source;
        this.listener = listener;
    }

    public final String getKey() { return this.listener.getKey(); }

    @Override
    public final void onAppEvent(EventProvider provider, String key, String value) {}

    @Override
    public final void onRewarded(zzaqk reward) {}

    @Override
    public final void onRewardedVideoStarted() {}

    @Override
    public final void onRewardedVideoCompleted() {}

    @Override
    public final void onAdFailedToLoad(AdFailure code) {
        // The AdFailure code is not passed on; the tracker records whatever source.current()
        // returns when the failure arrives.
        this.listener.recordFailure(this.source.current());
    }

    @Override
    public final void onAdOpened() {}

    @Override
    public final void onAdClosed() { this.listener.onAdClosed(); }

    @Override
    public final void onAdLeftApplication() {}

    public final void onAdRequestFailed(zzug request) { this.listener.onAdRequestFailed(request); }

    /**
     * Only ever sets loaded to true; no callback here resets it.
     */
    @Override
    public final void onAdLoaded() { this.listener.setLoaded(true); }

    @Override
    public final void onAdClicked() { this.listener.onAdClicked(); }

    @Override
    public final void onAdImpression() { this.listener.onAdImpression(); }

}
