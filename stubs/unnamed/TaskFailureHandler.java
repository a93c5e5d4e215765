package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's callback on a task: logs its failure.
 */
public final class TaskFailureHandler implements FutureCallback<Object> {
    public final ChainedTask<?> chain;
    public final Task task;

    public TaskFailureHandler(ChainedTask<?> chain, Task task) {
        this.chain = chain;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
        Logger.warn("Task failed: " + this.task.name + ": " + error);
    }
}
