// Stand-in for AppBrain's default chance that an interstitial event shows: always.
package unnamed;

public final class ShowChance {
    public static double defaultValue() {
        return 1.0;
    }
}
