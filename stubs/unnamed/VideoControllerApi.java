package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder interface of a native ad's video controller; it has no calls here.
 */
public interface VideoControllerApi extends IInterface {
}
