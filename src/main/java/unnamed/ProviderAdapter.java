package unnamed;

import javax.inject.Provider;

/**
 * Exposes a module's provideValue as a Provider, calling it on every get.
 */
public final class ProviderAdapter implements Provider {
    public final DependencyModule delegate;

    public ProviderAdapter(DependencyModule delegate) {
        this.delegate = delegate;
    }

    public static ProviderAdapter of(DependencyModule delegate) {
        return new ProviderAdapter(delegate);
    }

    @Override
    public final Object get() {
        return this.delegate.provideValue();
    }
}
