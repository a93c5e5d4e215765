package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the Google Mobile Ads SDK's proxy of a remote app-install native ad.
 */
public final class NativeAppInstallAdBinderProxy extends BaseProxy implements NativeAppInstallAdBinder {
    public NativeAppInstallAdBinderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }
}
