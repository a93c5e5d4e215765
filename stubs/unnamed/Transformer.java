package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Stand-in for the Google Mobile Ads SDK's asynchronous function (a value in, a future out): a
 * Guava AsyncFunction.
 */
public interface Transformer<I, O> extends AsyncFunction<I, O> {
}
