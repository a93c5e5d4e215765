package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Stand-in for the Google Mobile Ads SDK's step that applies every finished payload to the
 * combined item and answers the item.
 */
public final class PayloadApplier<T> implements Callable<T> {
    public final List<Future<? extends PayloadHolder<T>>> results;
    public final T item;

    public PayloadApplier(List<Future<? extends PayloadHolder<T>>> results, T item) {
        this.results = results;
        this.item = item;
    }

    @Override
    public T call() throws Exception {
        for (Future<? extends PayloadHolder<T>> result : this.results) {
            Futures.getDone(result).apply(this.item);
        }
        return this.item;
    }
}
