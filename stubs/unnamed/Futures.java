package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Google Mobile Ads SDK's future helpers (also named FutureUtils): hands on to
 * Guava's Futures. transform and catching take an AsyncFunction, which returns a future.
 */
public class Futures {
    Futures() {
    }

    public static <V> Future2<V> immediateFuture(V value) {
        return Future2.of(com.google.common.util.concurrent.Futures.immediateFuture(value));
    }

    public static <I, O> Future2<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> transformer, Executor executor) {
        return Future2.of(com.google.common.util.concurrent.Futures.transformAsync(input, transformer, executor));
    }

    public static <V, X extends Throwable> Future2<V> catching(ListenableFuture<? extends V> input, Class<X> type, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Future2.of(com.google.common.util.concurrent.Futures.catchingAsync(input, type, fallback, executor));
    }

    public static <V> Future2<V> withTimeout(ListenableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Future2.of(com.google.common.util.concurrent.Futures.withTimeout(input, time, unit, scheduler));
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(future, callback, executor);
    }
}
