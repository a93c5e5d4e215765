// Stand-in for AppBrain's interstitial display options: the settings and mode an ad is shown with.
package unnamed;

public final class DisplayOptions {
    public String settings;
    public Mode mode;

    public void setSettings(final String settings) {
        this.settings = settings;
    }

    public void setMode(final Mode mode) {
        this.mode = mode;
    }

    public enum Mode {
        FULLSCREEN,
        DIALOG
    }
}
