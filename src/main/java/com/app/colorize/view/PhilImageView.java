/*
 * Shows a loaded picture for tap-to-color editing. A tap is mapped to a region index, and that
 * index, the current color and the gradient settings go to updateStoredPath. Each change is
 * recorded as a FillAction so undo and redo can replay it. loadFile must run before taps, undo,
 * redo or drawing, because it creates the zoom controller, its matrix, both history stacks and the
 * border paint. The rendered drawable can be saved as a PNG to the cache directory or to a
 * Pictures subfolder.
 */
package com.app.colorize.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.FillAction;
import unnamed.PictureCanvasView;
import unnamed.ZoomController;

public class PhilImageView
        extends PictureCanvasView
        implements ZoomController.MatrixChangeListener,
        PictureCanvasView.OnImageCallback,
        ZoomController.ViewTapListener {
    /**
     * Created in loadFile with this view's matrix and a scale range; it calls back into this view
     * for taps and matrix changes.
     */
    public ZoomController zoomController;
    /**
     * Fills in the order they were made, newest last; undo takes from the end.
     */
    public ArrayList<FillAction> undoStack;
    /**
     * Actions taken off the undo stack, newest last; redo takes from the end and every recorded
     * tap empties it.
     */
    public ArrayList<FillAction> redoStack;
    /**
     * Region index from the last tap; -1 means the tap hit no region and nothing is recorded.
     */
    public int touchedIndex = -1;
    public int currentColor = Color.TRANSPARENT;
    /**
     * Two color strings joined by '-', e.g. "#FF0000-#0000FF" gives a red start and a blue end;
     * empty gives transparent endpoints in onViewTap.
     */
    public String colorRange = "";
    public boolean gradientEnabled = false;
    public String gradientName = "";
    public Matrix matrix;
    public Paint paint;
    public int touchedColor = -1;
    /**
     * Set to this view by every constructor; loadFile registers it with the ZoomController as both
     * listeners.
     */
    public PhilImageView imageView;
    public Context context2;

    /**
     * Creates a uniquely named PNG in the cache directory and returns its absolute path; any
     * Throwable is printed and yields null, so callers must check the result.
     */
    public String saveTempPng(Context context, String prefix) {
        try {
            File tempFile = File.createTempFile(prefix, ".png", context.getCacheDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                // PNG is lossless, so the quality value does not change the output;
                // try-with-resources closes the stream even if compress throws.
                renderToBitmap(imageView.getDrawable()).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }
            return tempFile.getAbsolutePath();

        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    @Override
    public void onImageReady() {
        this.zoomController.reset();
        this.currentColor = getCurrentColor();
    }

    @Override
    public void onMatrixChanged(RectF rectF) {
        // The reported rectangle is not used; the controller is handed this view's own matrix
        // again.
        this.zoomController.setMatrix(this.matrix);
    }

    @Override
    public void onReset() {
    }


    @Override
    public void onViewTap(View view, float x, float y) {
        int startColor;
        int endColor;
        // The region's color is read before anything changes so the FillAction can carry it for
        // undo.
        this.touchedIndex = indexAt(x, y);
        this.touchedColor = getStoredColor(this.touchedIndex);
        // A miss (-1) skips the update and the history, but the redraw below still runs.
        if (this.touchedIndex != -1) {
            this.currentColor = getCurrentColor();
            int touched = this.touchedColor;
            int color = this.currentColor;
            int index = this.touchedIndex;
            boolean gradient = this.gradientEnabled;
            String name = this.gradientName;
            if (touched == color) {

                // colorRange is split on '-': for "#FF0000-#0000FF", split[0] is the start and
                // split[1] the end.
                if (this.colorRange.equals("")) {
                    startColor = Color.TRANSPARENT;
                } else {
                    String[] split = colorRange.split("-");
                    startColor = Color.parseColor(split[0]);
                }
                if (this.colorRange.equals("")) {
                    endColor = Color.TRANSPARENT;
                } else {
                    String[] split = colorRange.split("-");
                    endColor = Color.parseColor(split[1]);
                }
                updateStoredPath(index, color, gradient, name, startColor, endColor);

            } else {


                if (this.colorRange.equals("")) {
                    startColor = Color.TRANSPARENT;
                } else {
                    String[] split2 = colorRange.split("-");
                    startColor = Color.parseColor(split2[0]);
                }
                if (this.colorRange.equals("")) {
                    endColor = Color.TRANSPARENT;
                } else {
                    String[] split2 = colorRange.split("-");
                    endColor = Color.parseColor(split2[1]);
                }

                updateStoredPath(index, color, gradient, name, startColor, endColor);

            }
            // The action keeps the region's previous colour (touchedColor) so undo and redo can
            // restore it.
            FillAction fill = new FillAction();
            fill.setIndex(this.touchedIndex);
            fill.setColor(this.currentColor);
            fill.setTouchedColor(this.touchedColor);
            fill.setGradientEnabled(this.gradientEnabled);

            // Endpoints are stored as parsed ints, so redo reapplies the colors in effect at tap
            // time even if colorRange changes later.
            if (this.gradientEnabled) {
                fill.setFirstColor(Color.parseColor(this.colorRange.split("-")[0]));
                fill.setSecondColor(Color.parseColor(this.colorRange.split("-")[1]));
                fill.setGradientName(this.gradientName);
            } else {
                fill.setFirstColor(Color.TRANSPARENT);
                fill.setSecondColor(Color.TRANSPARENT);
                fill.setGradientName("");
            }
            this.undoStack.add(fill);
            // A new fill starts a new history, so nothing undone before it can be redone.
            this.redoStack.clear();
        }
        redraw();
        imageView.invalidate();
    }

    @Override
    public void loadFile(String path) {
        super.loadFile(path);
        this.matrix = new Matrix();
        this.zoomController = new ZoomController(imageView);
        this.zoomController.setMatrix(this.matrix);
        this.zoomController.setMaxScale(18.0f);
        this.zoomController.setMinScale(6.0f);
        this.zoomController.setMatrixChangeListener(imageView);
        this.zoomController.setViewTapListener(imageView);
        // Fresh stacks on each load, so history from a previous picture cannot be applied to the
        // new one.
        this.undoStack = new ArrayList<>();
        this.redoStack = new ArrayList<>();
        this.paint = new Paint();
        this.paint.setStrokeWidth(1.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    /**
     * Only stores the range and name; whether a fill uses them depends on gradientEnabled, which
     * is set separately.
     */
    public void setGradientColors(String colors, String name) {
        this.colorRange = colors;
        this.gradientName = name;
    }

    public Uri saveToGallery() {
        try {
            File rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!rootDir.exists())
                rootDir.mkdirs();

            // mkdir creates only this last level, which is why the Pictures directory itself is
            // ensured first.
            String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Colorize";
            File input = new File(folder);
            if (!input.exists()) {
                input.mkdir();
            }

            // createTempFile adds random digits between prefix and suffix, so two saves in the
            // same millisecond still get distinct files.
            File file = File.createTempFile("Coloring_" + System.currentTimeMillis(), ".png", input);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                renderToBitmap(imageView.getDrawable()).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }

            return Uri.fromFile(file);
        } catch (Throwable th) {
            th.printStackTrace();
            Toast.makeText(context2, "Error occured while extracting image", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    public PhilImageView(Context context) {
        super(context);
        context2 = context;
        initImageView();
    }

    public PhilImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context2 = context;
        initImageView();
    }

    public void setGradientEnabled(boolean enabled) {
        this.gradientEnabled = enabled;
    }

    public void initImageView() {
        imageView = this;
    }

    public PhilImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        context2 = context;
        initImageView();
    }

    /**
     * Moves the newest undone action back onto the undo stack and re-stores its color, gradient
     * flag, name and endpoints; e.g. fill A, fill B, undo, redo leaves B applied again.
     */
    public void redo() {
        if (this.redoStack.size() != 0) {
            FillAction action = this.redoStack.get(this.redoStack.size() - 1);
            this.redoStack.remove(this.redoStack.size() - 1);
            this.undoStack.add(action);
            updateStoredPath(action.getIndex(), action.getColor(), action.isGradientEnabled(), action.getGradientName(), action.getFirstColor(), action.getSecondColor());
            redraw();
        }
    }

    public int getCurrentColor() {
        return this.currentColor;
    }

    public ZoomController getPhotoView() {
        return this.zoomController;
    }

    /**
     * Takes the newest fill off the undo stack, gives that region back its previous color
     * (touchedColor) as a plain color, and keeps the action so redo can reapply it.
     */
    public void undo() {
        if (this.undoStack.size() != 0) {
            FillAction action = this.undoStack.get(this.undoStack.size() - 1);
            this.undoStack.remove(this.undoStack.size() - 1);
            // The region returns to a plain color: gradient off, empty name, zero endpoints.
            updateStoredPath(action.getIndex(), action.getTouchedColor(), false, "", 0, 0);
            this.redoStack.add(action);
            redraw();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception while drawing the border is dropped, leaving only the superclass drawing.
        try {
            this.paint.setColor(this.currentColor);
            // The far edges sit at width-1 and height-1, so in a 500-pixel-wide view the right
            // line is drawn at x=499, inside the view.
            canvas.drawRect(0.0f, 0.0f, ((float) this.imageView.getMeasuredWidth()) - 1.0f, ((float) this.imageView.getMeasuredHeight()) - 1.0f, this.paint);
        } catch (Exception e) {
        }
    }

    public void setCurrentColor(int color) {
        this.currentColor = color;
    }
}
