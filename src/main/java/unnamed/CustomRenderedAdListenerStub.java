/*
 * Binder stub base for a listener that receives a loaded custom-rendered ad across processes.
 * asInterface turns an IBinder into the listener, preferring a same-process object and otherwise
 * wrapping it in a proxy; handleTransaction decodes incoming call 1 and forwards it to
 * onCustomRenderedAdLoaded, which subclasses supply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomRenderedAdListenerStub extends BaseStub implements CustomRenderedAdLoadedListener {

    public CustomRenderedAdListenerStub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    public static CustomRenderedAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns the object itself when the binder lives in this process, so
        // calls skip the proxy round trip.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        if (local instanceof CustomRenderedAdLoadedListener) {
            return (CustomRenderedAdLoadedListener) local;
        }
        return new CustomRenderedAdLoadedListenerProxy(binder);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only transaction code 1 is handled; any other code returns false to report it as
        // unhandled.
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        CustomRenderedAd ad;
        // A null binder in the parcel is passed on as a null ad rather than rejected.
        if (binder == null) {
            ad = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
            ad = local instanceof CustomRenderedAd ? (CustomRenderedAd) local : new CustomRenderedAdProxy(binder);
        }
        onCustomRenderedAdLoaded(ad);
        // The reply must begin with the no-exception marker so the calling proxy reads success.
        reply.writeNoException();
        return true;
    }
}
