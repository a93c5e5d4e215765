// Stand-in for the SVG-to-picture library the app shipped with: loads a page into a picture,
// handing each shape to an element listener.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Log;
import android.util.Xml;
import android.view.View;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an SVG page into a picture. Each shape (rect, circle, ellipse, polygon, polyline, path)
 * becomes a Path in picture coordinates, handed to the element listener with its id (null without
 * one) and its fill, then drawn with that fill. The picture is sized from the root's width and
 * height, or its viewBox.
 */
public class SvgLoader {
    public static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    public final File file;
    public PathRecorder elementListener;

    public interface Callback {
        void onSvgLoaded(SvgDocument document);
    }

    public SvgLoader(File file) {
        this.file = file;
    }

    public static SvgLoader fromFile(File file) {
        return new SvgLoader(file);
    }

    public void setElementListener(PathRecorder listener) {
        elementListener = listener;
    }

    /**
     * Reads the file on the view's thread once the current work there is done, so the document
     * reaches the callback after the caller has returned.
     */
    public void loadPicture(View view, Callback callback) {
        view.post(() -> {
            SvgDocument document;
            try {
                document = parse();
            } catch (IOException | XmlPullParserException | RuntimeException e) {
                Log.e("SvgLoader", "Cannot read " + file, e);
                return;
            }
            callback.onSvgLoaded(document);
        });
    }

    public SvgDocument parse() throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        try (InputStream input = new FileInputStream(file)) {
            parser.setInput(input, null);
            Picture picture = new Picture();
            Canvas canvas = null;
            RectF size = null;
            Matrix viewBox = new Matrix();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (canvas == null) {
                    // the root element
                    float[] box = numbers(parser.getAttributeValue(null, "viewBox"));
                    String width = parser.getAttributeValue(null, "width");
                    String height = parser.getAttributeValue(null, "height");
                    size = new RectF(0, 0, width != null ? number(width) : box[2], height != null ? number(height) : box[3]);
                    if (box.length == 4) {
                        viewBox.setRectToRect(new RectF(box[0], box[1], box[0] + box[2], box[1] + box[3]), size, Matrix.ScaleToFit.CENTER);
                    }
                    canvas = picture.beginRecording(Math.round(size.width()), Math.round(size.height()));
                    elementListener.beginPicture(canvas, size);
                    continue;
                }
                Path path = shape(parser);
                if (path == null) {
                    continue;
                }
                path.transform(viewBox);
                RectF bounds = new RectF();
                path.computeBounds(bounds, true);
                String id = parser.getAttributeValue(null, "id");
                Paint paint = fill(parser);
                elementListener.recordPath(id, path, bounds, canvas, size, paint);
                if (paint != null) {
                    canvas.drawPath(path, paint);
                    elementListener.drawRecorded(id, path, canvas, paint);
                }
            }
            elementListener.endPicture(canvas, size);
            picture.endRecording();
            return new SvgDocument(picture);
        }
    }

    /** The element's outline, or null when it is not a shape. */
    public static Path shape(XmlPullParser parser) {
        Path path = new Path();
        switch (parser.getName()) {
            case "rect":
                float x = number(parser, "x"), y = number(parser, "y");
                path.addRect(x, y, x + number(parser, "width"), y + number(parser, "height"), Path.Direction.CW);
                return path;
            case "circle":
                path.addCircle(number(parser, "cx"), number(parser, "cy"), number(parser, "r"), Path.Direction.CW);
                return path;
            case "ellipse":
                float cx = number(parser, "cx"), cy = number(parser, "cy"), rx = number(parser, "rx"), ry = number(parser, "ry");
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            case "polygon":
            case "polyline":
                float[] points = numbers(parser.getAttributeValue(null, "points"));
                path.moveTo(points[0], points[1]);
                for (int i = 2; i + 1 < points.length; i += 2) {
                    path.lineTo(points[i], points[i + 1]);
                }
                path.close();
                return path;
            case "path":
                return PathParser.createPathFromPathData(parser.getAttributeValue(null, "d"));
            default:
                return null;
        }
    }

    /** A paint from the element's fill (attribute or style), black by default, null for "none". */
    public static Paint fill(XmlPullParser parser) {
        String fill = parser.getAttributeValue(null, "fill");
        String style = parser.getAttributeValue(null, "style");
        if (style != null && style.contains("fill:")) {
            fill = style.replaceAll(".*fill:\\s*([^;]+).*", "$1").trim();
        }
        if ("none".equals(fill)) {
            return null;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(fill == null ? Color.BLACK : Color.parseColor(fill));
        return paint;
    }

    public static float number(XmlPullParser parser, String attribute) {
        String value = parser.getAttributeValue(null, attribute);
        return value == null ? 0 : number(value);
    }

    /** The first number in the text, so "200px" is 200. */
    public static float number(String text) {
        return numbers(text)[0];
    }

    public static float[] numbers(String text) {
        Matcher matcher = NUMBER.matcher(text == null ? "" : text);
        float[] numbers = new float[0];
        while (matcher.find()) {
            numbers = Arrays.copyOf(numbers, numbers.length + 1);
            numbers[numbers.length - 1] = Float.parseFloat(matcher.group());
        }
        return numbers;
    }
}
