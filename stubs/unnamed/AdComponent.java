package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's component of one ad load: its request config and the
 * listener of its ad's events.
 */
public class AdComponent<AdT extends LoadedAd> {
    public final RequestConfig requestConfig;
    public final AdEventListener eventListener;

    public AdComponent(RequestConfig requestConfig, AdEventListener eventListener) {
        this.requestConfig = requestConfig;
        this.eventListener = eventListener;
    }

    public RequestConfig requestConfig() {
        return this.requestConfig;
    }

    public AdEventListener eventListener() {
        return this.eventListener;
    }
}
