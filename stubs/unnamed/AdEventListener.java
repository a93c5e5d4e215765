package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's events: its load, and any other
 * event with a key and a value (which a listener may leave alone).
 */
public interface AdEventListener {
    void onAdLoaded();

    default void onAdEvent(AdEventInfo info, String key, String value) {
    }
}
