package unnamed;

/**
 * One gradient of the radial palette (type "redial"), stored apart from the linear ones; the radial
 * palette reads the selected mark and the position under these names.
 */
public class RadialGradientItem extends LinearGradientItem {
    public boolean isVisible() {
        return hasBadge();
    }

    public int getLink() {
        return getTag();
    }
}
