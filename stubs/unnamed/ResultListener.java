package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's public listener of a loaded custom-rendered ad.
 */
public interface ResultListener {
    void onResult(ResultDataWrapper ad);
}
