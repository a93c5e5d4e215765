package unnamed;

import com.google.android.gms.internal.ads.zzug;
import com.google.android.gms.internal.ads.zzuo;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's request waiting to be preloaded.
 */
public final class QueuedRequest<R> {
    public final ComponentFactory<R> factory;
    public final LoadParams params;
    public final zzug request;
    public final String adUnitId;
    public final Executor executor;
    public final zzuo options;

    public QueuedRequest(ComponentFactory<R> factory, LoadParams params, zzug request, String adUnitId, Executor executor, zzuo options) {
        this.factory = factory;
        this.params = params;
        this.request = request;
        this.adUnitId = adUnitId;
        this.executor = executor;
        this.options = options;
    }
}
