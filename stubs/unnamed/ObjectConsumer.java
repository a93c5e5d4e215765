package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's consumer of one object.
 */
public interface ObjectConsumer {
    void accept(Object o);
}
