// Stand-in for AppBrain's provider of an interstitial's display options.
package unnamed;

public final class DisplayOptionsProvider {
    public final DisplayOptions options;

    public DisplayOptionsProvider(final DisplayOptions options) {
        this.options = options;
    }
}
