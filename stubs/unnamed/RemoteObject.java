package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's wrapped object (a view) under the name RemoteObject;
 * WrappedObject is its body.
 */
public interface RemoteObject extends WrappedObject {
}
