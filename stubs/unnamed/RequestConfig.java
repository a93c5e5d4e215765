package unnamed;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;

import java.util.Objects;

/**
 * Stand-in for the Google Mobile Ads SDK's request config: the request, ad unit and options, equal
 * when all three are (CacheKey is the same value as the ad cache's key).
 */
public class RequestConfig {
    public final zzug request;
    public final String adUnitId;
    public final zzuo options;

    public RequestConfig(zzug request, String adUnitId, zzuo options) {
        this.request = request;
        this.adUnitId = adUnitId;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestConfig)) {
            return false;
        }
        RequestConfig config = (RequestConfig) o;
        return Objects.equals(this.request, config.request) && Objects.equals(this.adUnitId, config.adUnitId) && Objects.equals(this.options, config.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.request, this.adUnitId, this.options);
    }
}
