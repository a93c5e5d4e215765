// Stand-in for AppBrain's interstitial controller, which loads and shows AppBrain's ads (an ad
// service that can't be had here): no ad ever loads, so show answers false.
package unnamed;

import android.content.Context;

public final class InterstitialController {
    public InterstitialController(final DisplayOptionsProvider options, final InterstitialEvent.Policy loadPolicy, final Object listener, final Object analytics, final boolean preloaded) {
    }

    public void preload(final Context context) {
    }

    public boolean show(final Context context, final InterstitialEvent.Policy showPolicy, final double chance, final OfferWallSource source) {
        return false;
    }
}
