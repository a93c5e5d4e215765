package unnamed;

import android.os.IBinder;

/**
 * Stand-in for the Google Mobile Ads SDK's proxy of a remote custom-rendered ad.
 */
public final class CustomRenderedAdProxy extends BaseProxy implements CustomRenderedAd {
    public CustomRenderedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
