/*
 * Binder-style interface over a native ad: its text and image assets, rating, media and video
 * controller, plus Bundle-driven calls that record an impression, report a touch and perform a
 * click, and destroy to release it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface NativeAdApi extends IInterface
{
    double getRating();

    Bundle getExtras();

    String getHeadline();

    List getImages();

    String getBody();

    NativeImageApi getIcon();

    String getCallToAction();

    String getStore();

    String getPrice();

    ObjectWrapper getMediaView();

    VideoControllerApi getVideoController();

    String getAdvertiser();

    ObjectWrapper getAttributionView();

    MediaContentApi getMediaContent();

    void recordImpression(Bundle params);

    void reportTouch(Bundle params);

    boolean performClick(Bundle params);

    void destroy();
}
