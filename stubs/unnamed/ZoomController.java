// Stand-in for the pinch-zoom library for image views the app shipped with.
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom, drag pan and taps on an ImageView, through its image matrix: the given matrix, then
 * the picture fitted to the view, then the gestures' zoom and pan. The scale limits bound the
 * picture's shown scale (view pixels per picture pixel); a tap is reported as fractions 0..1 of
 * the displayed picture.
 */
public class ZoomController extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, View.OnLayoutChangeListener {

    public interface MatrixChangeListener {
        void onMatrixChanged(RectF rect);

        void onReset();
    }

    public interface ViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix zoomMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public float minScale = 0f;
    public float maxScale = Float.MAX_VALUE;
    public MatrixChangeListener matrixChangeListener;
    public ViewTapListener viewTapListener;

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = displayMatrix.mapRadius(1f);
                // a scale outside the limits may move towards them, not away
                float factor = Math.max(Math.min(scale, minScale), Math.min(Math.max(scale, maxScale), scale * detector.getScaleFactor())) / scale;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                update(true);
                return true;
            }
        });
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setMatrixChangeListener(MatrixChangeListener listener) {
        matrixChangeListener = listener;
    }

    public void setViewTapListener(ViewTapListener listener) {
        viewTapListener = listener;
    }

    /** Sets the matrix applied to the picture before it is fitted; the zoom and pan stay. */
    public void setMatrix(Matrix matrix) {
        baseMatrix.set(matrix);
        update(false);
    }

    /** Drops the zoom and pan: the whole picture fits the view again. */
    public void reset() {
        zoomMatrix.reset();
        update(false);
        matrixChangeListener.onReset();
    }

    /** Shows the picture through the three matrices, telling the listener when asked to. */
    public void update(boolean notify) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix fit = new Matrix();
        fit.setRectToRect(picture, new RectF(0, 0, imageView.getWidth(), imageView.getHeight()), Matrix.ScaleToFit.CENTER);
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(fit);
        displayMatrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(displayMatrix);
        if (notify) {
            displayMatrix.mapRect(picture);
            matrixChangeListener.onMatrixChanged(picture);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent event, float distanceX, float distanceY) {
        zoomMatrix.postTranslate(-distanceX, -distanceY);
        update(true);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        displayMatrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        viewTapListener.onViewTap(imageView, point[0] / drawable.getIntrinsicWidth(), point[1] / drawable.getIntrinsicHeight());
        return true;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        update(false);
    }
}
