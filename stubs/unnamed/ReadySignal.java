package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's flow controller, which tells its listeners when loading
 * may go on; nothing signals it here, so a listener is not kept.
 */
public final class ReadySignal {
    public void addListener(Runnable listener) {
    }
}
