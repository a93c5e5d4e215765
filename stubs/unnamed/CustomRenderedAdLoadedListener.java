package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder listener of a loaded custom-rendered ad. The
 * SDK's pieces name its callback onEvent and onCustomRenderedAdLoaded: onEvent is its body.
 */
public interface CustomRenderedAdLoadedListener extends IInterface {
    void onEvent(ResultData ad);

    default void onCustomRenderedAdLoaded(CustomRenderedAd ad) {
        onEvent(ad);
    }
}
