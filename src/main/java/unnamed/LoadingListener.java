package unnamed;

/**
 * Told when a gradient is chosen: its two colours "#a-#b", its type ("linear" or "redial") and its
 * position as the tag. load is the same call under the name the radial palette uses.
 */
public interface LoadingListener {
    void onColorSelected(String colors, String type, boolean gradient, int tag);

    default void load(String colors, String type, boolean gradient, int tag) {
        onColorSelected(colors, type, gradient, tag);
    }
}
