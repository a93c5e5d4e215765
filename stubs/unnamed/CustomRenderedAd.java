package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's custom-rendered ad under the name the binder stub uses;
 * ResultData is its body.
 */
public interface CustomRenderedAd extends ResultData {
}
