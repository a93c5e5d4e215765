/*
 * Provider that builds a new ContextBoundComponent on each get call. It resolves the executor
 * provider and the context provider at that moment, not at construction. The static of method is
 * only a shorthand for the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

public final class ContextBoundFactory implements Provider {
    public final Provider<ListeningExecutorService> executor;
    public final Provider<Context> context;

    public ContextBoundFactory(Provider<ListeningExecutorService> executor, Provider<Context> context) {
        this.executor = executor;
        this.context = context;
    }

    public static ContextBoundFactory of(Provider<ListeningExecutorService> executor, Provider<Context> context) {
        return new ContextBoundFactory(executor, context);
    }

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.executor.get(), this.context.get());
    }
}
