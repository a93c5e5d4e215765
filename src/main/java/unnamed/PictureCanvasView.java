/*
 * Shows an SVG picture for coloring, and keeps the fill of each named path in Realm ColorFile
 * records matched by file name. loadFile parses with this view as element listener, so
 * beginPicture, recordPath and endPicture run first. They collect paths into parallel lists,
 * insert records when the stored set is missing or out of step with the project, and update the
 * project's count. After parsing, rasterize draws a path-index map into bitmap, and redraw
 * re-records the picture with stored colors and gradients. indexAt turns a touch into a path
 * index, and the save and update methods write color choices back to the records.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import biz.itouchapps.colorize.R;

import io.realm.RealmQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PictureCanvasView extends AppCompatImageView implements PathRecorder {
    /**
     * Both rasterize and redraw re-record this Picture in place, so what it shows depends on which
     * of them ran last.
     */
    public PictureDrawable picture;
    /**
     * The picture size in pixels, set by rasterize; indexAt scales its fractional coordinates by
     * these values.
     */
    public int width, height;
    public OnImageCallback imageCallback;
    /**
     * The hit map built by rasterize: each pixel's low 16 bits hold a named path's index plus one,
     * and pixels that no path covers stay 0.
     */
    public Bitmap bitmap;
    /**
     * beginPicture sets this when the stored records don't match the project, so recordPath
     * inserts a record for each named path; endPicture clears it.
     */
    public boolean needsSave = false;
    /**
     * A cursor into storedEntries: recordPath takes the next stored color for each named path, in
     * parse order.
     */
    public int pageIndex = 0;
    public Context context;
    public PictureCanvasView self = this;
    /**
     * Holds one entry per recorded path in parse order: true for a named path kept in storedPaths,
     * false for an unnamed one kept in plainPaths. redraw uses it to interleave the two lists.
     */
    public ArrayList<Boolean> fromStore;
    public ArrayList<Path> storedPaths;
    public ArrayList<Path> plainPaths;
    /**
     * The bounds of each named path, parallel to storedPaths, used to place its gradient.
     */
    public ArrayList<Float> storedWidths, storedHeights, storedCenterX, storedCenterY;
    /**
     * The paint color of each unnamed path at parse time, parallel to plainPaths.
     */
    public ArrayList<Integer> storedColors;
    public LoadCompleteListener loadCompleteListener;
    public String fileName;
    /**
     * This file's records as read when parsing began; recordPath uses them in order.
     */
    public List<ColorFile> storedEntries;
    /**
     * The project record for fileName. beginPicture compares its path count with the records to
     * decide needsSave, and endPicture updates that count.
     */
    public ColorProject summary;

    public PictureCanvasView(Context context) {
        super(context);
        this.context = context;
    }

    public PictureCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PictureCanvasView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public interface OnImageCallback {
        void onImageReady();
    }

    /**
     * Maps a touch, given as fractions of the picture size, to a named path index. It returns -1
     * outside the bitmap or on an uncovered pixel, and needs rasterize to have built bitmap first.
     * The shifts keep the pixel's low 16 bits, the green and blue channels. Example: path 0 drawn
     * as color 1 with alpha 255 reads 0xFF000001, keeps 1 and returns 0, while an uncovered pixel
     * 0 returns -1.
     */
    public int indexAt(float px, float py) {
        int mx = Math.round(px * width);
        int my = Math.round(py * height);
        if (mx < 0 || my >= bitmap.getHeight() || mx >= bitmap.getWidth() || my < 0)
            return -1;
        int id = bitmap.getPixel(mx, my);
        id <<= 16;
        id = id >>> 16;
        return id-1;
    }

    /**
     * Returns the color of record pos among this file's records, in query order; pos -1, which
     * indexAt returns on a miss, reads the first record. A pos at or past the record count makes
     * get throw.
     */
    public int getStoredColor(int pos){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ColorFile> query = realm.where(ColorFile.class).equalTo("mFileName", fileName);
        List<ColorFile> colors = query.findAll();
        return colors.get(pos == -1?0:pos).getColor();
    }


        /**
         * Renders drawable onto a white bitmap as wide as the share_image_width_px dimension,
         * keeping the aspect ratio. Example: a 2000x1500 drawable with a 1000-px target gives
         * scale 2 and a 1000x750 bitmap. The canvas is shrunk by half, so a drawable bounded at
         * its intrinsic size fills the bitmap.
         */
        public Bitmap renderToBitmap(Drawable drawable) {
        int targetWidth = getResources().getDimensionPixelSize(R.dimen.share_image_width_px);
        int sourceWidth = drawable.getIntrinsicWidth();
        int sourceHeight = drawable.getIntrinsicHeight();
        float scale = sourceWidth / (float)targetWidth;
        int targetHeight = (int)(sourceHeight / scale);
        targetWidth = (int)(sourceWidth / scale);

        Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);

        Resources res = getResources();
        res.getDimensionPixelSize(R.dimen.share_image_padding_px);
        canvas.scale(1 / scale, 1 / scale);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the hit map by re-recording the picture with each named path filled by its index plus
     * one, then drawing that picture into bitmap. Without an image callback only width is set and
     * the rest is skipped. The visible picture is overwritten, so redraw has to run afterwards to
     * restore the real colors.
     */
    public final void rasterize() {
        width = picture.getPicture().getWidth();
        if (imageCallback != null) {
            height = picture.getPicture().getHeight();

            Paint paint = new Paint();
            // With anti-aliasing off, edge pixels keep exact index colors; blended values would
            // read as other indices.
            paint.setAntiAlias(false);
            Canvas canvas = picture.getPicture().beginRecording(width, height);

            // each stored path gets its 1-based index as color, read back by indexAt
            for (int i = 0; i < storedPaths.size(); i++) {
                paint.setColor(i+1);
                // setColor(i+1) leaves alpha at 0, which would draw nothing, so alpha is forced to
                // 255.
                paint.setAlpha(255);
                canvas.drawPath(storedPaths.get(i), paint);
            }

            picture.getPicture().endRecording();
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.TRANSPARENT);
            } catch (OutOfMemoryError e) {
                // fall back to a smaller pixel format when memory runs short
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                bitmap.eraseColor(Color.TRANSPARENT);
            }
            Canvas bitmapCanvas = new Canvas(bitmap);
            picture.draw(bitmapCanvas);
        }
    }


    /**
     * Part of the recorder contract; it does nothing here.
     */
    @Override
    public <T> void drawRecorded (String name, T data, Canvas canvas, Paint paint) {
    }

    /**
     * Writes a new fill for record pos of this file in one transaction. A gradient sets the
     * gradient flag, type and start and end colors and leaves the solid color as it is. A solid
     * color stores the color and resets the gradient fields to an empty type and zero colors. pos
     * must be below the record count, or get throws.
     */
    public void updateStoredPath(int pos, int color, boolean isGradient, String gradType, int startColor, int endColor){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ColorFile> query = realm.where(ColorFile.class).equalTo("mFileName", fileName);
        List<ColorFile> colors= query.findAll();
        if(colors != null && color == colors.get(pos).getColor()) {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            if(isGradient) {
                item.setGradient(isGradient);
                item.setGradientType(gradType);
                item.setStartColor(startColor);
                item.setEndColor(endColor);
                realm.commitTransaction();
            }
            else {
                item.setColor(color);
                item.setGradient(false);
                item.setGradientType("");
                item.setStartColor(0);
                item.setEndColor(0);
                realm.commitTransaction();
            }
        }

        else {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            if(isGradient) {
                item.setGradient(isGradient);
                item.setGradientType(gradType);
                item.setStartColor(startColor);
                item.setEndColor(endColor);
                realm.commitTransaction();
            }
            else {
                item.setColor(color);
                item.setGradient(false);
                item.setGradientType("");
                item.setStartColor(0);
                item.setEndColor(0);
                realm.commitTransaction();
            }
        }

    }
    /**
     * Applies a fill choice to record pos. Choosing the color already stored resets the record to
     * -1 (the same int as Color.WHITE) with no gradient. Otherwise, a gradient stores gradType
     * with x and y as its start and end colors, and a solid color replaces the color and clears
     * the gradient fields.
     */
    public void saveStoredEntry(int pos, int color, boolean isGradient, String gradType, int x, int y){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ColorFile> query = realm.where(ColorFile.class).equalTo("mFileName", fileName);
        List<ColorFile> colors= query.findAll();

        // Example: with 0xFFFF0000 stored, passing 0xFFFF0000 again takes this branch and leaves
        // the record at -1.
        if(colors != null && color == colors.get(pos).getColor()) {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            item.setColor(-1);
            item.setGradient(false);
            item.setGradientType("");
            item.setStartColor(0);
            item.setEndColor(0);
            realm.commitTransaction();
        }

        else {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            if(isGradient) {

                item.setGradient(isGradient);
                item.setGradientType(gradType);
                item.setStartColor(x);
                item.setEndColor(y);
                realm.commitTransaction();
            }
            else {
                item.setColor(color);
                item.setGradient(false);
                item.setGradientType("");
                item.setStartColor(0);
                item.setEndColor(0);
                realm.commitTransaction();
            }
        }

    }

    /**
     * Makes the same choice as saveStoredEntry but commits once after either branch. Here the
     * solid branch only sets the color and the gradient flag, and leaves the record's gradient
     * type and start and end values unchanged.
     */
    public void updateStoredEntry(int pos, int color, boolean isGradient, String gradType, int x, int y){
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ColorFile> query = realm.where(ColorFile.class).equalTo("mFileName", fileName);
        List<ColorFile> colors= query.findAll();
        if(colors != null && color == colors.get(pos).getColor()) {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            item.setColor(-1);
            item.setGradient(false);
            item.setGradientType("");
            item.setStartColor(0);
            item.setEndColor(0);
        }

        else {
            ColorFile item = colors.get(pos);
            realm.beginTransaction();
            if(isGradient) {
                item.setGradient(isGradient);
                item.setGradientType(gradType);
                item.setStartColor(x);
                item.setEndColor(y);
            }
            else {
                item.setColor(color);
                item.setGradient(false);
            }
        }
        realm.commitTransaction();
    }

    public void setOnImageCallbackListener(OnImageCallback listener) {
        imageCallback = listener;
    }

    /**
     * The SVG loader calls this for each element during parsing; only Path data with a non-null
     * paint is handled, and the method always returns null. An unnamed path keeps its own paint
     * color and goes to plainPaths. A named path goes to storedPaths with its bounds and takes its
     * color from the records. The chosen color is then written into the loader's paint.
     */
    @Override
    public <T> T recordPath(String name, T data, RectF bounds, Canvas canvas,
            RectF territory, Paint paint) {
        try {
            if (paint == null) return null;
            if (data instanceof Path) {
                // -1 is the int value of Color.WHITE, so a path whose record was just inserted as
                // white is painted white as well.
                int nextColor = -1;
                if(name == null){
                    nextColor = paint.getColor();
                    fromStore.add(false);
                    plainPaths.add((Path)data);
                    storedColors.add(nextColor);
                }
                else {
                    fromStore.add(true);
                    storedPaths.add((Path)data);
                    storedWidths.add(bounds.width());
                    storedHeights.add(bounds.height());
                    storedCenterX.add(bounds.centerX());
                    storedCenterY.add(bounds.centerY());

                    if(needsSave) {
                        Realm realm = Realm.getDefaultInstance();
                        // New ids continue from the largest stored mId, or start at 1 on an empty
                        // table; for example, a max of 41 gives 42.
                        Number currentIdNum = realm.where(ColorFile.class).max("mId");
                        int nextId;
                        if (currentIdNum == null) {
                            nextId = 1;
                        } else {
                            nextId = currentIdNum.intValue() + 1;
                        }
                        ColorFile colorFile = new ColorFile();
                        colorFile.setId(nextId);
                        colorFile.setColor(Color.WHITE);
                        colorFile.setFileName(fileName);
                        colorFile.setStatus(1);

                        realm.beginTransaction();
                        realm.insert(colorFile);
                        realm.commitTransaction();
                    }
                    else {
                        try {
                            // Records are used in query order. Once they run out, get throws, the
                            // exception is swallowed and the path stays -1 (white).
                            nextColor = storedEntries.get(pageIndex++).getColor();
                        } catch (Exception e) {}

                    }
                }

                paint.setColor(nextColor);
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Re-records the picture at its own size, walking fromStore in parse order with one counter
     * for named paths and one for unnamed ones. Named paths are filled from freshly loaded
     * records: a linear gradient over the path's bounds, otherwise a radial one, or a solid color,
     * with white whenever building the paint throws. Unnamed paths reuse their parse-time color.
     * loadCompleteListener must be set; it is called before the recording ends, and invalidate
     * then repaints the view.
     */
    public void redraw(){
        PictureDrawable pictureDrawable = picture;
        Canvas canvas = pictureDrawable.getPicture().beginRecording(
                pictureDrawable.getPicture().getWidth(),
                pictureDrawable.getPicture().getHeight());
        int storeCount = 0, plainCount = 0;
        AppDataManager manager = new AppDataManager((Application)(context.getApplicationContext()));
        List<ColorFile> existingEntries = manager.getColorFiles(fileName);
        for (int i = 0; i < fromStore.size(); i++) {
            if (fromStore.get(i)) {
                Paint p;
                // The record at storeCount goes with the storeCount-th named path, so the records
                // must be in parse order and at least as many as the named paths, or get throws.
                if(existingEntries.get(storeCount).isGradient()) {
                    if(existingEntries.get(storeCount).getGradientType().equals("linear")) {
                        p = new Paint();
                        p.setAntiAlias(true);
                        // Example: center (50, 40), width 20 and height 10 run the gradient from
                        // (40, 35) to (60, 45), mirrored beyond those points.
                        try {
                            // The gradient spans the path's own bounds.
                            p.setShader(new LinearGradient(
                                    storedCenterX.get(storeCount) - storedWidths.get(storeCount) / 2,
                                    storedCenterY.get(storeCount) - storedHeights.get(storeCount) / 2,
                                    storedCenterX.get(storeCount) + storedWidths.get(storeCount) / 2,
                                    storedCenterY.get(storeCount) + storedHeights.get(storeCount) / 2,
                                    existingEntries.get(storeCount).getStartColor(),
                                    existingEntries.get(storeCount).getEndColor(),
                                    Shader.TileMode.MIRROR));
                        } catch (Exception e) {p.setColor(Color.WHITE);}
                    }

                    else {
                        p = new Paint();
                        p.setAntiAlias(true);
                        // The radius is the longer side, so a 20x10 path centered at (50, 40)
                        // blends out to 20 px and shows the end color past that.
                        float maxBound = Math.max(storedWidths.get(storeCount), storedHeights.get(storeCount));
                        try {
                            p.setShader(new RadialGradient(storedCenterX.get(storeCount), storedCenterY.get(storeCount),
                                    maxBound, new int[] {existingEntries.get(storeCount).getStartColor(),
                                    existingEntries.get(storeCount).getEndColor()}, null, Shader.TileMode.CLAMP));
                            p.setDither(true);
                        } catch (Exception e) {p.setColor(Color.WHITE);}
                    }
                }
                else {
                    p = new Paint();
                    p.setAntiAlias(true);
                    try {
                        p.setColor(existingEntries.get(storeCount).getColor());
                    } catch (Exception e) {
                        p.setColor(Color.WHITE);
                    }
                }
                canvas.drawPath(storedPaths.get(storeCount++), p);
            }

            else {
                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setColor(storedColors.get(plainCount++));
                // plainCount was already advanced when the color was read, so minus one picks the
                // matching path.
                canvas.drawPath(plainPaths.get(plainCount-1), p);
            }
        }
        Log.d("Load Complete", "Load Complete");
        loadCompleteListener.onLoadComplete();
        pictureDrawable.getPicture().endRecording();
        self.invalidate();
    }

    /**
     * The parser calls this at the start of a document. It resets the cursor, loads this file's
     * records and project, and starts fresh bounds lists. The path lists are cleared rather than
     * replaced, so loadFile must have created them first; fromStore is left as it is.
     */
    @Override
    public void beginPicture(Canvas canvas, RectF size) {
        pageIndex = 0;
        storedEntries = new AppDataManager((Application)(context.getApplicationContext())).getColorFiles(fileName);
        summary = AppDataManager.getInstance().findProject(fileName);
        storedWidths  = new ArrayList<Float>();
        storedHeights  = new ArrayList<Float>();
        storedCenterX  = new ArrayList<Float>();
        storedCenterY  = new ArrayList<Float>();
        // stored entries missing or out of step with the project: store them again while parsing
        if (storedEntries.isEmpty() || storedEntries.size() != summary.getPathCount())
            needsSave = true;
        plainPaths.clear();
        storedColors.clear();
        storedPaths.clear();
    }

    /**
     * The parser calls this at the end of a document. If records were inserted, it sets the
     * project's path count to the number now stored, so the next load finds them in step and reads
     * colors instead of inserting.
     */
    @Override
    public void endPicture(Canvas canvas, RectF size) {
        if (needsSave) {
            needsSave = false;
            Realm.getDefaultInstance().beginTransaction();
            // The records now stored for this file, read back after the inserts.
            summary.setPathCount(new AppDataManager((Application)(context.getApplicationContext())).getColorFiles(fileName).size());
            Realm.getDefaultInstance().commitTransaction();
        }
    }


    /**
     * Creates fresh path lists, takes fileName from the last path segment (for example,
     * /data/pics/cat.svg gives cat.svg), and parses with this view as element listener. Once
     * loaded, the document becomes the drawable and the image callback fires. Then rasterize
     * builds the hit map and redraw restores the colored picture; this order matters because
     * rasterize overwrites the picture.
     */
    public void loadFile(String location) {
        fromStore = new ArrayList<Boolean>();
        storedPaths = new ArrayList<Path>();
        plainPaths = new ArrayList<Path>();
        storedColors = new ArrayList<Integer>();
        File target = new File(location);
        fileName = target.getName();
        SvgLoader loader = SvgLoader.fromFile(target);
        loader.setElementListener(self);
        loader.loadPicture(self, new SvgLoader.Callback() {
            @Override
            public void onSvgLoaded(SvgDocument document) {
                picture = document;
                self.setImageDrawable(picture);
                if (imageCallback != null) {
                    imageCallback.onImageReady();
                }
                rasterize();
                redraw();
            }
        });
    }

    public void setLoadCompleteListener(LoadCompleteListener listener){
        loadCompleteListener = listener;
    }
}
