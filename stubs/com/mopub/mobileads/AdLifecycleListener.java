// Stand-in for the MoPub ad SDK's ad lifecycle listeners; the default bodies are in
// unnamed.FullscreenListenerDefaults.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import unnamed.FullscreenListenerDefaults;

public interface AdLifecycleListener {
    interface FullscreenInteractionListener {
        default void onAdDismissed() {
            FullscreenListenerDefaults.onAdDismissed(this);
        }

        default void onAdComplete(MoPubReward moPubReward) {
            FullscreenListenerDefaults.onAdComplete(this, moPubReward);
        }
    }
}
