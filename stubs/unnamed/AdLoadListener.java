package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's load.
 */
public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdFailure failure);
}
