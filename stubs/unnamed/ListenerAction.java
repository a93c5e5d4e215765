package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's action applied to each listener of a set.
 */
public interface ListenerAction {
    void apply(Object listener);
}
