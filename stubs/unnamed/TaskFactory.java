package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the Google Mobile Ads SDK's task factory: starts chains on its executor, schedules
 * their timeouts and keeps the registry of the tasks they build.
 */
public final class TaskFactory {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Registry registry = new Registry();

    public TaskFactory(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public static Executor getExecutor(TaskFactory factory) {
        return factory.executor;
    }

    public static ScheduledExecutorService getScheduler(TaskFactory factory) {
        return factory.scheduler;
    }

    public static Registry getRegistry(TaskFactory factory) {
        return factory.registry;
    }

    public String getDefaultName(Object tag) {
        return String.valueOf(tag);
    }

    /** Starts an unnamed chain on the given future, with no dependencies. */
    public <O> ChainedTask<O> create(Object tag, ListenableFuture<O> future) {
        return new ChainedTask<O>(this, tag, null, future, Collections.emptyList(), future);
    }

    /** The tasks built so far, in order. */
    public static final class Registry {
        public final List<Task> tasks = new CopyOnWriteArrayList<>();

        public void register(Task task) {
            this.tasks.add(task);
        }
    }
}
