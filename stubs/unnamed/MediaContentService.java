package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder interface of a native ad's media content.
 */
public interface MediaContentService extends IInterface {
    float getAspectRatio();

    void setContent(WrappedObject content);

    WrappedObject getContent();
}
