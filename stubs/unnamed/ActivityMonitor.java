package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's monitor of the ad views' activity: one per process,
 * running between start and pause or stop.
 */
public final class ActivityMonitor implements Lifecycle {
    private static final ActivityMonitor instance = new ActivityMonitor();
    public volatile boolean running;

    public static ActivityMonitor getInstance() {
        return instance;
    }

    @Override
    public void start() {
        this.running = true;
    }

    public void pause() {
        this.running = false;
    }

    @Override
    public void stop() {
        this.running = false;
    }
}
