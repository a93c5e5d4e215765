// Stand-in for the SVG-to-picture library's loaded document.
package unnamed;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

/**
 * A loaded page: the picture SvgLoader recorded from the SVG file, as a drawable.
 */
public class SvgDocument extends PictureDrawable {
    public SvgDocument(Picture picture) {
        super(picture);
    }
}
