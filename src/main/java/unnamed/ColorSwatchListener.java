package unnamed;

/**
 * Told at the end of every redraw of the page.
 */
public interface ColorSwatchListener {
    void onLoadComplete();
}
