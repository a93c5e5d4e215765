package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's callback of an asynchronous result: a Guava
 * FutureCallback.
 */
public interface AsyncCallback extends FutureCallback<Object> {
}
