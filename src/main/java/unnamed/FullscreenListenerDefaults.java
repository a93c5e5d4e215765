package unnamed;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;

/**
 * Default bodies for the dismissed and complete callbacks; both do nothing.
 */
public final class FullscreenListenerDefaults {
    public static void $default$onAdDismissed(AdLifecycleListener.FullscreenInteractionListener $this) {
    }

    public static void $default$onAdComplete(AdLifecycleListener.FullscreenInteractionListener $this, MoPubReward moPubReward) {
    }
}
