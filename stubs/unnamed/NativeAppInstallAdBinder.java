package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder interface of an app-install native ad; it has no
 * calls here.
 */
public interface NativeAppInstallAdBinder extends IInterface {
}
