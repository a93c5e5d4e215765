package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for the Google Mobile Ads SDK's proxy of a remote custom-rendered ad listener: the ad
 * goes over the binder as call 1.
 */
public final class CustomRenderedAdLoadedListenerProxy extends BaseProxy implements CustomRenderedAdLoadedListener {
    public CustomRenderedAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public void onEvent(ResultData ad) {
        Parcel data = obtainData();
        data.writeStrongInterface(ad);
        transactNoResult(1, data);
    }
}
