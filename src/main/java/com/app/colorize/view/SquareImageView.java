/*
 * An ImageView whose measured size is square when the parent fixes exactly one side; in other
 * cases it measures like a plain ImageView.
 */
package com.app.colorize.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {


    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overriding the onMeasure method to make the view square when only one side is exactly specified
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // Example: width EXACTLY 300 with height AT_MOST 800 measures 300x300; the height limit is
        // not consulted.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthSize, widthSize);
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY){
            setMeasuredDimension(heightSize, heightSize);
        } else {
            // With both sides exact, or neither, ImageView's own measuring applies and the result
            // need not be square.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
