// Stand-in for the Google Mobile Ads SDK's entry point to rewarded videos
// (MobileAds.getRewardedVideoAdInstance).
package unnamed;

import android.content.Context;

public final class AdService {

    public static RewardedVideo getRewardedVideo(Context context) {
        return new RewardedVideo();
    }
}
