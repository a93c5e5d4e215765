package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's object that can be destroyed.
 */
public interface Disposable {
    void destroy();
}
