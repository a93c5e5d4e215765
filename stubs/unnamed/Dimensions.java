// Stand-in for AppBrain's dimensions helper: dp to pixels, as DisplayUnits.
package unnamed;

public final class Dimensions {
    public static int dpToPx(final float dp) {
        return DisplayUnits.dpToPx(dp);
    }
}
