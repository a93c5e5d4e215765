/*
 * Adapts an android.widget.Scroller to the ScrollerBase API by forwarding each call to it.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerWrapper extends ScrollerBase {
    public final Scroller scroller;

    public ScrollerWrapper(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // overX and overY are dropped, as the plain Scroller fling takes no overscroll range.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void setFinished(boolean finished) {
        // forceFinished(true) halts the animation at its current position; false lets
        // computeScrollOffset continue.
        scroller.forceFinished(finished);
    }

    @Override
    public boolean computeScrollOffset() {
        // Returns true while the animation is still running, updating the current X and Y as it
        // goes.
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrentX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrentY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
