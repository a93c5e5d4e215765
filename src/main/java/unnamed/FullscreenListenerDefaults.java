/*
 * Two empty static handlers for fullscreen dismissal and completion. Calling either one, with any
 * listener or reward, does nothing.
 */
package unnamed;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;

public final class FullscreenListenerDefaults {
    public static void onAdDismissed(AdLifecycleListener.FullscreenInteractionListener listener) {
    }

    public static void onAdComplete(AdLifecycleListener.FullscreenInteractionListener listener, MoPubReward moPubReward) {
    }
}
