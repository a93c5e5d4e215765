/*
 * Provider that builds a new AdSession from ten injected providers on each get call. Nine of them
 * are resolved on every call. The pending-result provider is handed to the session as a provider,
 * not as a value. The static create method builds the same session from parts that are already
 * resolved.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqk;

import javax.inject.Provider;

public final class SessionFactory<T> implements Provider<AdSession<T>> {
    public final Provider<SessionConfig> config;
    public final Provider<SessionParams> params;
    public final Provider<PendingResult<zzaqk>> pendingResult;
    public final Provider<SessionExecutor> executor;
    public final Provider<SessionScheduler> scheduler;
    public final Provider<SessionListener> listener;
    public final Provider<SessionLoader<T>> loader;
    public final Provider<SessionMonitor> monitor;
    public final Provider<AdSignals> signals;
    public final Provider<SessionTracker> tracker;

    public SessionFactory(Provider<SessionConfig> config, Provider<SessionParams> params, Provider<PendingResult<zzaqk>> pendingResult, Provider<SessionExecutor> executor, Provider<SessionScheduler> scheduler, Provider<SessionListener> listener, Provider<SessionLoader<T>> loader, Provider<SessionMonitor> monitor, Provider<AdSignals> signals, Provider<SessionTracker> tracker) {
        this.config = config;
        this.params = params;
        this.pendingResult = pendingResult;
        this.executor = executor;
        this.scheduler = scheduler;
        this.listener = listener;
        this.loader = loader;
        this.monitor = monitor;
        this.signals = signals;
        this.tracker = tracker;
    }

    @Override
    public final AdSession<T> get() {
        // Each resolved part comes from its provider at call time. Whether two sessions share a
        // part depends on how that provider is scoped.
        return create(this.config.get(), this.params.get(), this.pendingResult, this.executor.get(), this.scheduler.get(), this.listener.get(), this.loader.get(), this.monitor.get(), this.signals.get(), this.tracker.get());
    }

    /**
     * Needs only pendingResult as a provider, so callers that already hold the other parts can
     * build a session without the factory.
     */
    public static <T> AdSession<T> create(SessionConfig config, SessionParams params, Provider<PendingResult<zzaqk>> pendingResult, SessionExecutor executor, SessionScheduler scheduler, SessionListener listener, SessionLoader<T> loader, SessionMonitor monitor, AdSignals signals, SessionTracker tracker) {
        return new AdSession<>(config, params, pendingResult, executor, scheduler, listener, loader, monitor, signals, tracker);
    }
}
