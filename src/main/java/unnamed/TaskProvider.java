/*
 * Supplies the Runnable made by the module's provideTask each time get is called, and refuses a
 * null result.
 */
package unnamed;

import com.google.common.base.Preconditions;

import javax.inject.Provider;

public final class TaskProvider implements Provider {
    public final TaskModule module;

    public TaskProvider(TaskModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Runnable task = this.module.provideTask();
        // A null task throws NullPointerException here instead of being handed to whoever injected
        // it.
        Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
