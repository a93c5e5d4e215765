// Stand-in for the Google Mobile Ads SDK's rewarded video listener: what a video reports while it
// loads and plays.
package unnamed;

public interface RewardedVideoListener {

    void onRewarded(VideoReward reward);

    void onVideoFailedToLoad(int errorCode);

    void onVideoStarted();

    void onVideoCompleted();

    void onVideoClosed();

    void onVideoLeftApplication();

    void onVideoLoaded();

    void onVideoOpened();
}
