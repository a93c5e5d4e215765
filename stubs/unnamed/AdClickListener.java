package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's listener of an ad's clicks.
 */
public interface AdClickListener {
    void onAdClicked();
}
