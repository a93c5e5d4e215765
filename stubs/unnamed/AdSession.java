package unnamed;

import com.google.android.gms.internal.ads.zzaqk;

import javax.inject.Provider;

/**
 * Stand-in for the Google Mobile Ads SDK's ad session; the session's collaborators are handed to
 * it and not used here. Its event publisher keeps the last device volume published to it.
 */
public class AdSession<T> {
    public final EventPublisher eventPublisher = new EventPublisher();

    public AdSession(SessionConfig config, SessionParams params, Provider<PendingResult<zzaqk>> pendingResult, SessionExecutor executor, SessionScheduler scheduler, SessionListener listener, SessionLoader<T> loader, SessionMonitor monitor, AdSignals signals, SessionTracker tracker) {
    }

    public EventPublisher getEventPublisher() {
        return this.eventPublisher;
    }

    public static final class EventPublisher {
        public volatile float volume;

        public void publishVolume(float volume) {
            this.volume = volume;
        }
    }
}
