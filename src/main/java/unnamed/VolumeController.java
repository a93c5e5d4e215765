/*
 * Lazily created singleton that tracks device volume for ad sessions. init builds a volume
 * observer bound to the calling thread's Handler; start and stop run the focus tracker, activity
 * monitor and observer together; each volume change is stored and published to every active
 * session. Focus changes pause or restart the activity monitor.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class VolumeController implements VolumeListener, FocusTracker.Listener {

    /**
     * Stays 0 until the observer reports a first change.
     */
    public float volume = 0.0f;
    public final AudioSettings settings;
    public SessionRegistry sessionRegistry;
    public VolumeObserver volumeObserver;
    public static VolumeController instance;
    public final VolumeObserverFactory observerFactory;

    public VolumeController(VolumeObserverFactory observerFactory, AudioSettings settings) {
        this.observerFactory = observerFactory;
        this.settings = settings;
    }

    public static VolumeController getInstance() {
        // Built on the first call with default settings and factory; later calls return the same
        // object.
        if (instance == null) {
            AudioSettings settings = new AudioSettings();
            VolumeObserverFactory observerFactory = new VolumeObserverFactory();
            instance = new VolumeController(observerFactory, settings);
        }
        return instance;
    }

    /**
     * init must run before start, because volumeObserver is only created there and would otherwise
     * be null.
     */
    public void start() {
        // The listener is registered before the tracker starts, so the first focus change already
        // reaches onFocusChanged.
        FocusTracker.getInstance().setListener(this);
        FocusTracker.getInstance().start();
        ActivityMonitor.getInstance().start();
        volumeObserver.start();
    }

    @Override
    public void onVolumeChanged(float newVolume) {
        // Stored before sessions are notified, so getVolume already reflects the new level during
        // publishing.
        volume = newVolume;

        // The registry is fetched lazily through getSessions and cached after the first change.
        for (AdSession session : getSessions().getActiveSessions()) {
            session.getEventPublisher().publishVolume(newVolume);
        }
    }

    public void init(Context applicationContext) {
        VolumeConfig config = settings.getVolumeConfig();
        // new Handler() binds to the calling thread's Looper, so init must run on a thread with a
        // prepared Looper.
        volumeObserver = observerFactory.create(new Handler(), applicationContext, config, this);
    }

    @Override
    public void onFocusChanged(boolean appHasFocus) {
        // Losing focus only pauses the activity monitor; regaining it restarts it, while the
        // observer keeps running.
        if (appHasFocus) {
            ActivityMonitor.getInstance().start();
        } else {
            ActivityMonitor.getInstance().pause();
        }
    }

    /**
     * Also requires init to have run first, since volumeObserver is used here.
     */
    public void stop() {
        // Stops the activity monitor before the focus tracker, then the observer.
        ActivityMonitor.getInstance().stop();
        FocusTracker.getInstance().stop();
        volumeObserver.stop();
    }

    public float getVolume() {
        return volume;
    }

    public final SessionRegistry getSessions() {
        // Cached on first use so later lookups skip the registry singleton.
        if (sessionRegistry == null) {
            sessionRegistry = SessionRegistry.getInstance();
        }
        return sessionRegistry;
    }
}
