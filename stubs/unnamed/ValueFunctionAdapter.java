package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's adapter that runs a plain function as an AsyncFunction:
 * the function's value, as a finished future.
 */
public class ValueFunctionAdapter<I, O> implements AsyncFunction<I, O> {
    public final Function<I, O> function;

    public ValueFunctionAdapter(Function<I, O> function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture<O> apply(I input) {
        return Futures.immediateFuture(this.function.apply(input));
    }
}
