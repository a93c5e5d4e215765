package unnamed;

/**
 * One gradient of the linear palette, at its one-based position. Its name is its two colours,
 * "#RRGGBB-#RRGGBB"; its type is "linear". The selected one shows a badge.
 */
public class LinearGradientItem extends RealmObject {
    public String mName;
    /**
     * This is set to "linear"; getLinearCount counts only items with this type.
     */
    public String mType;
    /**
     * This is the sort key and the tag select() matches, so positions must be unique.
     */
    public int mPosition;
    public boolean mSelected;

    public void setName(String name) {
        mName = name;
    }

    /** The two colours, "#RRGGBB-#RRGGBB". */
    public String getColors() {
        return mName;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /** The position, which identifies the chosen gradient. */
    public int getTag() {
        return mPosition;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    /**
     * This is the stored selection flag, which select() sets.
     */
    public boolean hasBadge() {
        return mSelected;
    }
}
