package unnamed;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Google Mobile Ads SDK's ad cache: at most one ad per key, taken out when it is
 * served; a key is worth preloading while it holds none.
 */
public final class AdCache {
    public final Map<CacheKey, CachedAd<?>> entries = new ConcurrentHashMap<>();

    public CacheKey keyFor(zzug request, String adUnitId, zzuo options) {
        return new CacheKey(request, adUnitId, options);
    }

    public CachedAd<?> get(CacheKey key) {
        return this.entries.remove(key);
    }

    public void put(CacheKey key, CachedAd<?> ad) {
        this.entries.put(key, ad);
    }

    public boolean shouldPreload(CacheKey key) {
        return !this.entries.containsKey(key);
    }
}
