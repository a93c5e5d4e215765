package unnamed;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the Google Mobile Ads SDK's task: the future of a chain, with its tag and name.
 */
public final class Task extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public final Object tag;
    public final String name;

    @SuppressWarnings("unchecked")
    public Task(Object tag, String name, ListenableFuture<?> future) {
        super((ListenableFuture<Object>) future);
        this.tag = tag;
        this.name = name;
    }
}
