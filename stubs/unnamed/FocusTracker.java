package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's tracker of whether the app has focus: one per process,
 * holding the listener that hears of focus changes while it runs.
 */
public final class FocusTracker implements Lifecycle {
    private static final FocusTracker instance = new FocusTracker();
    public volatile Listener listener;
    public volatile boolean running;

    public static FocusTracker getInstance() {
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        this.running = true;
    }

    @Override
    public void stop() {
        this.running = false;
    }

    public interface Listener {
        void onFocusChanged(boolean appHasFocus);
    }
}
