package unnamed;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's registry of the ad sessions that are active, one per
 * process.
 */
public final class SessionRegistry {
    private static final SessionRegistry instance = new SessionRegistry();
    public final Collection<AdSession<?>> activeSessions = new CopyOnWriteArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    public Collection<AdSession<?>> getActiveSessions() {
        return this.activeSessions;
    }
}
