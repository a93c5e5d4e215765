package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's listenable future: hands on to a Guava ListenableFuture.
 */
public class Future2<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public Future2(ListenableFuture<V> delegate) {
        super(delegate);
    }

    public static <V> Future2<V> of(ListenableFuture<V> future) {
        return future instanceof Future2 ? (Future2<V>) future : new Future2<>(future);
    }
}
