/*
 * Starts one future per PayloadSource and gives back a single future that runs once every source
 * has succeeded. That future hands the list of source futures and the caller's combinedItem to a
 * PayloadApplier on the given executor. If latency recording is switched on, each source future
 * also gets a listener that stores its start time.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class FutureCombiner<T> {
    public final Executor executor;
    public final Set<PayloadSource<? extends PayloadHolder<T>>> sources;

    public FutureCombiner(Executor executor, Set<PayloadSource<? extends PayloadHolder<T>>> sources) {
        this.executor = executor;
        this.sources = sources;
    }

    public final ListenableFuture<T> combineAll(T combinedItem) {
        // Sized to the set so the list holds exactly one future per source, in the set's iteration
        // order.
        List results = new ArrayList(this.sources.size());
        for (PayloadSource<? extends PayloadHolder<T>> source : this.sources) {
            ListenableFuture<? extends PayloadHolder<T>> result = source.produce();
            // When enabled, records how long each source takes to complete
            if (LatencyFlags.recordSourceLatency.get()) {
                long startTime = AdServices.getClock().now();
                // The start time is read right after produce returns, so the recorded span covers
                // only the wait for that future to complete.
                result.addListener(new LatencyRecorder(source, startTime), AdExecutors.DEFAULT);
            }
            results.add(result);
        }
        // If any source future fails, the combined future fails and the PayloadApplier is never
        // called; an empty source set still completes and calls it.
        return Futures.whenAllSucceed(results).call(new PayloadApplier(results, combinedItem), this.executor);
    }
}
