package unnamed;

/**
 * One solid colour of the palette, at its one-based position; the selected one is marked.
 */
public class ColorSwatch extends RealmObject {
    public int mColor;
    /**
     * This is both the palette's sort key and the tag select() matches, so positions must be
     * unique to keep one swatch selected.
     */
    public int mPosition;
    public boolean mSelected;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /** The position, which identifies the chosen swatch. */
    public int getTag() {
        return mPosition;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
