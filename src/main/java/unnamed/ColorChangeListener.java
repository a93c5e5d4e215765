package unnamed;

/**
 * Told when a solid swatch is chosen: its colour, and its position as the tag.
 */
public interface ColorChangeListener {
    /**
     * The tag is the swatch's position, which select() matches against getTag().
     */
    void onColorSelected(int color, String type, boolean gradient, int tag);
}
