package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's callback of an asynchronous result; CompletionCallback
 * (a Guava FutureCallback) is its body.
 */
public interface AsyncCallback extends CompletionCallback<Object> {
}
