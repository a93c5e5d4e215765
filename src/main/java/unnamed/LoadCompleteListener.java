package unnamed;

/**
 * Told at the end of every redraw of the page.
 */
public interface LoadCompleteListener {
    /**
     * This is called on every redraw, so implementations must cope with repeated calls.
     */
    void onLoadComplete();
}
