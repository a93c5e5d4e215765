package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's module that provides a task.
 */
public interface TaskModule {
    Runnable provideTask();
}
