package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() builds a new ContextBoundComponent and fetches both sources afresh.
 */
public final class ContextBoundFactory implements Provider {
    public final InstanceSource<StateProvider> primary;
    public final InstanceSource<Context> context;

    public ContextBoundFactory(InstanceSource<StateProvider> primary, InstanceSource<Context> context) {
        this.primary = primary;
        this.context = context;
    }

    public static ContextBoundFactory of(InstanceSource<StateProvider> primary, InstanceSource<Context> context) {
        return new ContextBoundFactory(primary, context);
    }

    @Override
    public final Object get() {
        return new ContextBoundComponent(this.primary.get(), this.context.get());
    }
}
