package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's impressions.
 */
public interface AdImpressionListener {
    void onAdImpression();
}
