/*
 * A plain record with a getter and setter per field and no checks. Each fill stores both the
 * colour applied and the colour the region had before, so one record can put the region into
 * either state.
 */
package unnamed;

/**
 * One fill, kept for undo and redo: the region's index, the colour, the region's previous colour,
 * and the gradient's state, colours and type.
 */
public class FillAction {
    public int index;
    public int color;
    /**
     * touchedColor is the colour that was there before the fill.
     */
    public int touchedColor;
    public boolean gradientEnabled;
    public int firstColor;
    public int secondColor;
    /**
     * gradientName holds the gradient's type string, such as "linear" or "redial" from the
     * palettes. Nothing here checks it.
     */
    public String gradientName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTouchedColor() {
        return touchedColor;
    }

    public void setTouchedColor(int touchedColor) {
        this.touchedColor = touchedColor;
    }

    public boolean isGradientEnabled() {
        return gradientEnabled;
    }

    public void setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    public int getFirstColor() {
        return firstColor;
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
    }

    public int getSecondColor() {
        return secondColor;
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
    }

    public String getGradientName() {
        return gradientName;
    }

    public void setGradientName(String gradientName) {
        this.gradientName = gradientName;
    }
}
