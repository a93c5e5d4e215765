package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's future callback: a Guava FutureCallback.
 */
public interface CompletionCallback<V> extends FutureCallback<V> {
}
