package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the Google Mobile Ads SDK's proxy of a remote app-install ad listener: the ad goes
 * over the binder as call 1.
 */
public final class AppInstallAdLoadedListenerProxy extends BaseProxy implements AppInstallAdLoadedListener {
    public AppInstallAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAdBinder ad) {
        Parcel data = obtainData();
        data.writeStrongInterface(ad);
        transactNoResult(1, data);
    }
}
