package unnamed;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;

/**
 * Stand-in for the Google Mobile Ads SDK's ad cache key: a request config's value, equal for the
 * same request, ad unit and options.
 */
public final class CacheKey extends RequestConfig {
    public CacheKey(zzug request, String adUnitId, zzuo options) {
        super(request, adUnitId, options);
    }
}
