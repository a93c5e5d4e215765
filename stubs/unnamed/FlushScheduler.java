// Stand-in for AppBrain's flush scheduler: runs the next flush of the app events on the main thread
// after a delay, in place of one scheduled before; a negative delay schedules none.
package unnamed;

public final class FlushScheduler {
    public static final long RETRY_DELAY = 450000L;
    public static final Runnable FLUSH = () -> AppEventDispatcher.getInstance().runWhenReady(() -> { });

    public static void schedule(final long delay) {
        if (delay >= 0L) {
            ThreadUtil.MAIN.removeCallbacks(FLUSH);
            ThreadUtil.MAIN.postDelayed(FLUSH, delay);
        }
    }
}
