// Stand-in for AppBrain's task queue: one background thread runs the tasks in the order given.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void enqueue(final Runnable task) {
        this.executor.execute(task);
    }
}
