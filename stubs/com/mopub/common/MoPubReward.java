// Stand-in for the MoPub ad SDK's reward for a completed fullscreen ad.
package com.mopub.common;

public class MoPubReward {
}
