package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's future helpers under the name AsyncResults: hands on to
 * Guava's Futures.whenAllSucceed.
 */
public final class AsyncResults extends Futures {
    public static <V> Combiner whenAllSucceed(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return new Combiner(com.google.common.util.concurrent.Futures.whenAllSucceed(futures));
    }

    /** Completes with the callable's value once every future has succeeded; fails when one fails. */
    public static final class Combiner {
        public final com.google.common.util.concurrent.Futures.FutureCombiner<?> combiner;

        Combiner(com.google.common.util.concurrent.Futures.FutureCombiner<?> combiner) {
            this.combiner = combiner;
        }

        public <C> Future2<C> call(Callable<C> callable, Executor executor) {
            return Future2.of(this.combiner.call(callable, executor));
        }
    }
}
