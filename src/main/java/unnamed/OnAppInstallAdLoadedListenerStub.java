/*
 * A Binder stub for a listener that receives loaded app-install ads. asInterface gives callers
 * either a local listener or a proxy over the binder. Incoming transaction code 1 is decoded into
 * a native ad and passed to onAppInstallAdLoaded.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnAppInstallAdLoadedListenerStub extends ParcelStub implements AppInstallAdLoadedListener {
    /**
     * A null binder yields null. A binder whose local interface for this descriptor is an
     * AppInstallAdLoadedListener is returned as is; any other binder is wrapped in a proxy that
     * sends calls across it.
     */
    public static AppInstallAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
            return (local instanceof AppInstallAdLoadedListener) ? ((AppInstallAdLoadedListener)local) : new AppInstallAdLoadedListenerProxy(binder);
        }
    }

    public OnAppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only code 1 is handled; every other code returns false.
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            NativeAppInstallAdBinder ad;
            if (binder == null) {
                ad = null;
            } else {
                // Converts the ad binder the same way asInterface does: the local object if there
                // is one, otherwise a proxy. A null binder passes null to the listener.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                ad = (local instanceof NativeAppInstallAdBinder) ? ((NativeAppInstallAdBinder)local) : new NativeAppInstallAdBinderProxy(binder);
            }
            this.onAppInstallAdLoaded(ad);
            reply.writeNoException();
            return true;
        } else {
            return false;
        }
    }

}
