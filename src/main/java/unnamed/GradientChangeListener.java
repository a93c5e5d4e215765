package unnamed;

/**
 * Told when a gradient is chosen: its two colours "#a-#b", its type ("linear" or "redial") and its
 * position as the tag.
 */
public interface GradientChangeListener {
    /**
     * select() compares type with "linear" and "redial", so a caller must pass exactly those
     * spellings.
     */
    void onColorSelected(String colors, String type, boolean gradient, int tag);
}
