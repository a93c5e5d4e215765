// Stand-in for AppBrain's click tracking, which reports offer clicks to AppBrain's server (an ad
// service that can't be had here): it only logs the click.
package unnamed;

public final class ClickTracker {
    public static final ClickTracker INSTANCE = new ClickTracker();

    public static ClickTracker getInstance() {
        return INSTANCE;
    }

    public void trackClick(final String appId, final String title, final String url) {
        Logger.info("Offer clicked: " + appId + " " + title);
    }
}
