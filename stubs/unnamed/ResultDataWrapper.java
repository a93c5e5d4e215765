package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's public wrapper of a custom-rendered ad.
 */
public final class ResultDataWrapper {
    public final ResultData ad;

    public ResultDataWrapper(ResultData ad) {
        this.ad = ad;
    }
}
