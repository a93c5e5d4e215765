package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's handler run when a task's previous future completes:
 * logs that the task has started.
 */
public final class TaskCompletionHandler implements Runnable {
    public final ChainedTask<?> chain;
    public final Task task;

    public TaskCompletionHandler(ChainedTask<?> chain, Task task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void run() {
        Logger.info("Task started: " + this.task.name);
    }
}
