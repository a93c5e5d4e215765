package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's wrapped object under the name ObjectWrapper;
 * WrappedObject is its body.
 */
public interface ObjectWrapper extends WrappedObject {
}
