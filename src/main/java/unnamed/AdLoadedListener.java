/*
 * Captures a context, version info, an ad configuration and request details at construction, then
 * reports them to the shared service state when the ad-loaded event fires.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

public final class AdLoadedListener implements AdEventListener {
    public final Context context;
    public final zzazb versionInfo;
    public final AdConfiguration configuration;
    public final AdRequestDetails requestDetails;

    public AdLoadedListener(Context context, zzazb versionInfo, AdConfiguration configuration, AdRequestDetails requestDetails) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.configuration = configuration;
        this.requestDetails = requestDetails;
    }

    @Override
    public final void onAdLoaded() {
        // Passes field a of the version info, the configuration's response as a string, and the
        // request's ad unit; all three objects are read only at event time, not copied earlier.
        AdServices.getServiceState().reportAdLoaded(context, versionInfo.a, configuration.response.toString(), this.requestDetails.adUnit);
    }
}
