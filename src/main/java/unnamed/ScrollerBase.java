package unnamed;

/**
 * A scroller that flings within bounds and reports where it is.
 */
public abstract class ScrollerBase {
    /**
     * Starts from the start point at the given velocity, with the bounds minX..maxX and
     * minY..maxY.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY);

    public abstract void setFinished(boolean finished);

    public abstract boolean computeScrollOffset();

    public abstract int getCurrentX();

    public abstract int getCurrentY();

    public abstract boolean isFinished();
}
