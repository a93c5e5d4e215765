package unnamed;

import com.google.common.base.Function;

/**
 * Stand-in for the Google Mobile Ads SDK's adapter that runs a plain function on an error as an
 * AsyncFunction; ValueFunctionAdapter is its body.
 */
public final class ErrorFunctionAdapter<T extends Throwable, O> extends ValueFunctionAdapter<T, O> {
    public ErrorFunctionAdapter(Function<T, O> function) {
        super(function);
    }
}
