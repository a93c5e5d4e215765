// Stand-in for AppBrain's settings manager: keeps the settings AppBrain's server last sent, and
// counts the offer lists shown and the offers clicked.
package unnamed;

public final class SettingsManager {
    public static int offersShown;
    public static int offersClicked;
    public String settings;

    public void applySettings(final String settings) {
        this.settings = settings;
    }

    public static synchronized void onOffersShown() {
        offersShown++;
    }

    public static synchronized void onOfferClicked() {
        offersClicked++;
    }

    public static final class Holder {
        public static final SettingsManager INSTANCE = new SettingsManager();

        public static SettingsManager get() {
            return INSTANCE;
        }
    }
}
