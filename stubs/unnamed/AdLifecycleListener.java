package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's lifecycle and of its app events.
 */
public interface AdLifecycleListener {
    void onAppEvent(EventProvider provider, String key, String value);

    void onAdOpened();

    void onAdClosed();

    void onAdLeftApplication();
}
