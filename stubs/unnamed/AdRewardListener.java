package unnamed;

import com.google.android.gms.internal.ads.zzaqk;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of a rewarded ad.
 */
public interface AdRewardListener {
    void onRewarded(zzaqk reward);

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
