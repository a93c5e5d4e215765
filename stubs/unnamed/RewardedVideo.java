// Stand-in for the Google Mobile Ads SDK's rewarded video ad: no ad service answers here, so a
// video never loads; each load reports that to the listener, and there is never one to show.
package unnamed;

public class RewardedVideo {
    /** The SDK's error code for a request that no ad filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public RewardedVideoListener listener;

    public void setListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void load(String adUnitId, AdRequest request) {
        // The listener hears at once, before load returns, whereas the SDK reports later.
        listener.onVideoFailedToLoad(ERROR_CODE_NO_FILL);
    }

    public void show() {
    }
}
