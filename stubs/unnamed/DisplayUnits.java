// Stand-in for AppBrain's display units: dp to pixels on the device's display.
package unnamed;

import android.content.res.Resources;

public final class DisplayUnits {
    public static int dpToPx(final float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
