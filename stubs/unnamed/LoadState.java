package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's states of the ad load scheduler.
 */
public final class LoadState {
    public static final int IDLE = 0;
    public static final int WAITING = 1;
    public static final int ATTACHED = 2;
}
