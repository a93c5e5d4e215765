// Stand-in for the SVG-to-picture library's element listener.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Receives a page while SvgLoader records it: beginPicture first, then for each shape recordPath
 * (which may change the paint) before it is drawn and drawRecorded after, and endPicture last.
 */
public interface PathRecorder {
    void beginPicture(Canvas canvas, RectF size);

    <T> T recordPath(String name, T data, RectF bounds, Canvas canvas, RectF territory, Paint paint);

    <T> void drawRecorded(String name, T data, Canvas canvas, Paint paint);

    void endPicture(Canvas canvas, RectF size);
}
