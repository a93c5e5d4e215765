package unnamed;

import com.google.android.gms.internal.ads.zzaqk;

/**
 * Passes every dependency straight into a new AdSession and adds nothing.
 */
public final class SessionFactory<T> implements Provider<AdSession<T>> {
    public static <T> AdSession<T> create(SessionConfig config, SessionParams params, InstanceSource<PendingResult<zzaqk>> pendingResult, SessionExecutor executor, SessionScheduler scheduler, SessionListener listener, SessionLoader<T> loader, SessionMonitor monitor, AdSignals signals, SessionTracker tracker) {
        return new AdSession<>(config, params, pendingResult, executor, scheduler, listener, loader, monitor, signals, tracker);
    }
}
