/*
 * Picks a LayoutMode from a pixel width and height and leaves the building of views to subclasses,
 * which return a LayoutResult pairing a view with a label.
 */
package unnamed;

import android.view.View;

public abstract class LayoutStrategy {
  public enum LayoutMode {
    DEFAULT,
    VERTICAL,
    INVALID
  }

  public static class LayoutResult {
    public final View view;
    public final String label;

    public LayoutResult(View view, String label) {
      this.view = view;
      this.label = label;
    }

    public void apply() {}

    public void reset() {}
  }

  public static LayoutMode modeFor(int width, int height) {
    // Width is checked first: a width of 250 dp gives DEFAULT at any nonzero height, while width
    // 100 dp with height 40 dp gives INVALID.
    if (width == 0 || height == 0) {
      return LayoutMode.INVALID;
    } else if (width >= Dimensions.dpToPx(200.0f)) {
      return LayoutMode.DEFAULT;
    } else if (width >= Dimensions.dpToPx(50.0f) && height >= Dimensions.dpToPx(50.0f)) {
      return LayoutMode.VERTICAL;
    } else {
      return LayoutMode.INVALID;
    }
  }

  public abstract LayoutResult createLayout(int width, int height);
}
