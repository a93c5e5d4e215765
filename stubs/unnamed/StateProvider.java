package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the Google Mobile Ads SDK's background executor that state is built on: hands on
 * to a Guava ListeningExecutorService.
 */
public final class StateProvider {
    public final ListeningExecutorService executor;

    public StateProvider(ExecutorService executor) {
        this.executor = MoreExecutors.listeningDecorator(executor);
    }

    public <T> ListenableFuture<T> submit(Callable<T> task) {
        return this.executor.submit(task);
    }
}
