/*
 * A RatingBar that reads its attributes through a RatingBarHelper. Once the helper holds a sample
 * tile, the bar measures its width as one tile per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class BitmapRatingBar extends RatingBar {

    public final RatingBarHelper helper = new RatingBarHelper(this);

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper.applyAttributes(attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first, because getMeasuredHeight below reads the height that the superclass
        // measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Bitmap sampleTile = helper.getSampleTile();
        if (sampleTile != null) {
            // Example: a 24-px tile with 5 stars asks for 120 px, and resolveSizeAndState fits
            // that to the parent's width spec. The height stays as the superclass measured it.
            final int width = sampleTile.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }

}
