package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Provider;

/**
 * Each get() builds a new ContextBoundComponent and fetches both sources afresh.
 */
public final class ContextBoundFactory implements Provider {
    public final Provider<ListeningExecutorService> primary;
    public final Provider<Context> context;

    public ContextBoundFactory(Provider<ListeningExecutorService> primary, Provider<Context> context) {
        this.primary = primary;
        this.context = context;
    }

    public static ContextBoundFactory of(Provider<ListeningExecutorService> primary, Provider<Context> context) {
        return new ContextBoundFactory(primary, context);
    }

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.primary.get(), this.context.get());
    }
}
