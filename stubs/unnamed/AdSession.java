package unnamed;

import com.google.android.gms.internal.ads.zzaqk;

/**
 * Stand-in for the Google Mobile Ads SDK's ad session; the session's collaborators are handed to
 * it and not used here.
 */
public class AdSession<T> {
    public AdSession(SessionConfig config, SessionParams params, InstanceSource<PendingResult<zzaqk>> pendingResult, SessionExecutor executor, SessionScheduler scheduler, SessionListener listener, SessionLoader<T> loader, SessionMonitor monitor, AdSignals signals, SessionTracker tracker) {
    }
}
