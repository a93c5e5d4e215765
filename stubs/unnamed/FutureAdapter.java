package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's AsyncFunction that ignores its input and answers the
 * future it was given.
 */
public final class FutureAdapter<I, O> implements AsyncFunction<I, O> {
    public final ListenableFuture<O> future;

    public FutureAdapter(ListenableFuture<O> future) {
        this.future = future;
    }

    @Override
    public ListenableFuture<O> apply(I input) {
        return this.future;
    }
}
