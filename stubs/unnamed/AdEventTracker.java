package unnamed;

import com.google.android.gms.internal.ads.zzug;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's tracker of one ad's events: keeps whether the ad is
 * loaded and, in order, the failures, failed requests and the names of the other events.
 */
public final class AdEventTracker {
    public final String key;
    public volatile boolean loaded;
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public AdEventTracker(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void recordFailure(AdFailure failure) {
        this.events.add(failure);
    }

    public void onAdRequestFailed(zzug request) {
        this.events.add(request);
    }

    public void onAdClicked() {
        this.events.add("clicked");
    }

    public void onAdImpression() {
        this.events.add("impression");
    }

    public void onAdClosed() {
        this.events.add("closed");
    }
}
