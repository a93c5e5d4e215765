package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's future helpers under the name ResultFutures, with
 * Guava's naming: transform takes a plain function, catchingAsync one that returns a future.
 */
public final class ResultFutures {
    public static <I, O> Future2<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Future2.of(com.google.common.util.concurrent.Futures.transform(input, function, executor));
    }

    public static <V, X extends Throwable> Future2<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> type, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, type, fallback, executor);
    }

    public static <V> Future2<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }
}
