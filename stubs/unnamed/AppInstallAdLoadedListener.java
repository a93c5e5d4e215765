package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder listener of a loaded app-install native ad.
 */
public interface AppInstallAdLoadedListener extends IInterface {
    void onAppInstallAdLoaded(NativeAppInstallAdBinder ad);
}
