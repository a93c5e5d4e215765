// Stand-in for the Google Mobile Ads SDK's start-up call (MobileAds.initialize): the ad service is
// not rebuilt here, so there is nothing to start.
package unnamed;

import android.content.Context;

public final class AdInitializer {

    public static void initialize(Context context, String appId) {
    }
}
