/*
 * Reads a star bitmap out of a ProgressBar's progress drawable. applyAttributes pulls
 * progressDrawable from the view's XML attributes or default style and hands it to findTile, which
 * searches it depth-first and returns the first bitmap it finds. The result is kept in sampleTile,
 * which stays null when the drawable holds no bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Reads the tile bitmap of one star from a rating bar's progress drawable.
 */
public class RatingBarHelper {
    /**
     * Holds a single attribute, so index 0 in getDrawable(0) means progressDrawable.
     */
    public static final int[] PROGRESS_ATTRS = { android.R.attr.progressDrawable };
    public final ProgressBar view;
    public Bitmap sampleTile;

    public RatingBarHelper(ProgressBar view) {
        this.view = view;
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means only the XML attributes and the defStyleAttr theme style can
        // supply the drawable.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(view.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr, 0);
        sampleTile = findTile(a.getDrawable(0));
        a.recycle();
    }

    public Bitmap getSampleTile() {
        return sampleTile;
    }

    // The first bitmap found, looking through the layers in order.
    public static Bitmap findTile(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                // Layers are searched in index order, and each nested LayerDrawable is searched
                // fully before the next layer. So a bitmap in layer 0 wins over one in layer 2.
                Bitmap tile = findTile(layers.getDrawable(i));
                if (tile != null) {
                    return tile;
                }
            }
        }
        // This is reached for null, for any other drawable type, and for a LayerDrawable none of
        // whose layers yields a bitmap.
        return null;
    }
}
