/*
 * Wraps a Guava ListenableFuture so asynchronous steps can be chained and then turned into a
 * registered Task. Each chaining call returns a new ChainedTask that keeps the factory, tag,
 * previous future and dependencies. Only the current future or the name is replaced; the receiver
 * is never changed. Executors and the timeout scheduler come from the TaskFactory through its
 * static accessors. The chain ends at buildTask, which wraps the current future in a Task,
 * registers it, and attaches completion and failure handlers. wrapWith builds that task first and
 * then hands it back to the factory under a new tag.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ChainedTask<O>
{
    public final TaskFactory taskFactory;
    public final Object tag;
    public final String name;
    /**
     * Future that drives the TaskCompletionHandler attached in buildTask, not the future whose
     * result the task carries.
     */
    public final ListenableFuture<?> previousFuture;
    /**
     * Carried over unchanged into every task derived from this one.
     */
    public final List<ListenableFuture<?>> dependencies;
    /**
     * Result of the chain so far; each step wraps it in a new future instead of changing it.
     */
    public final ListenableFuture<O> currentFuture;
    
    public ChainedTask(final TaskFactory taskFactory, final Object tag, final String name, final ListenableFuture previousFuture, final List dependencies, final ListenableFuture currentFuture) {
        super();
        this.taskFactory = taskFactory;
        this.tag = tag;
        this.name = name;
        this.previousFuture = previousFuture;
        this.dependencies = dependencies;
        this.currentFuture = currentFuture;
    }
    
    // The name argument is not used; tasks built this way start unnamed.
    public ChainedTask(final TaskFactory taskFactory, final Object tag, final String name, final ListenableFuture previousFuture, final List dependencies, final ListenableFuture currentFuture, final ChainedTaskMarker marker) {
        this(taskFactory, tag, null, previousFuture, dependencies, currentFuture);
    }
    
    /**
     * Returns a copy with the given name; buildTask uses the factory's default name for the tag
     * only while the name is null.
     */
    public final ChainedTask<O> named(final String name) {
        return new ChainedTask<O>(this.taskFactory, this.tag, name, this.previousFuture, this.dependencies, this.currentFuture);
    }
    
    /**
     * The synchronous handler is wrapped in ErrorFunctionAdapter so both catching forms go through
     * the async overload.
     */
    public final <T extends Throwable> ChainedTask<O> catching(final Class<T> clazz, final Function<T, O> function) {
        return this.catching(clazz, new ErrorFunctionAdapter<>(function));
    }
    
    public final <T extends Throwable> ChainedTask<O> catching(final Class<T> clazz, final AsyncFunction<T, O> transformer) {
        // Futures.catchingAsync applies the transformer only when currentFuture fails with an
        // instance of clazz; successes and other failures pass through unchanged.
        return new ChainedTask<O>(this.taskFactory, this.tag, this.name, this.previousFuture, this.dependencies, Futures.catchingAsync(this.currentFuture, clazz, transformer, TaskFactory.getExecutor(this.taskFactory)));
    }
    
    /**
     * The synchronous function is wrapped in ValueFunctionAdapter and run on the factory's
     * executor through transform.
     */
    public final <O2> ChainedTask<O2> map(final Function<O, O2> function) {
        return this.transform(new ValueFunctionAdapter<>(function));
    }
    
    public final <O2> ChainedTask<O2> transform(final AsyncFunction<O, O2> transformer) {
        return this.transform(transformer, TaskFactory.getExecutor(this.taskFactory));
    }
    
    /**
     * Futures.transformAsync runs the transformer on the executor only after currentFuture
     * succeeds; if currentFuture fails, the new future fails the same way and the transformer is
     * skipped.
     */
    public final <O2> ChainedTask<O2> transform(final AsyncFunction<O, O2> transformer, final Executor executor) {
        return new ChainedTask<O2>(this.taskFactory, this.tag, this.name, this.previousFuture, this.dependencies, Futures.transformAsync(this.currentFuture, transformer, executor));
    }
    
    public final <O2> ChainedTask<O2> then(final ListenableFuture<O2> future) {
        // The direct executor runs the adapter on the thread that completes currentFuture, with no
        // hand-off.
        return this.<O2>transform(new FutureAdapter<>(future), MoreExecutors.directExecutor());
    }
    
    public final ChainedTask<O> withTimeout(final long timeout, final TimeUnit timeUnit) {
        // Guava's withTimeout fails the returned future with a TimeoutException and cancels
        // currentFuture if it has not finished within the timeout; the factory's scheduler times
        // this.
        return new ChainedTask<O>(this.taskFactory, this.tag, this.name, this.previousFuture, this.dependencies, Futures.withTimeout(this.currentFuture, timeout, timeUnit, TaskFactory.getScheduler(this.taskFactory)));
    }
    
    public final ChainedTask wrapWith(final Object tag) {
        // The task is built, and so registered and given its listeners, before the factory wraps
        // it under the new tag.
        final Task task = this.buildTask();
        return this.taskFactory.create(tag, task);
    }
    
    public final Task buildTask() {
        // An explicit name wins; otherwise the factory derives one from the tag.
        final Task task = new Task(this.tag, (this.name == null) ? this.taskFactory.getDefaultName(this.tag) : this.name, this.currentFuture);
        // The task is registered before any listener is attached, so it is already in the registry
        // if previousFuture has already finished and the handler runs at once.
        TaskFactory.getRegistry(this.taskFactory).register(task);
        // The completion handler watches previousFuture rather than the task itself.
        this.previousFuture.addListener(new TaskCompletionHandler(this, task), MoreExecutors.directExecutor());
        // Failure handling is attached to the task, so it sees failures from every step chained
        // onto currentFuture.
        Futures.addCallback(task, new TaskFailureHandler(this, task), MoreExecutors.directExecutor());
        return task;
    }
}
