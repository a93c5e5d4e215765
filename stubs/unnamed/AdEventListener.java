package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's events.
 */
public interface AdEventListener {
    void onAdLoaded();
}
