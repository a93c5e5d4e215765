/*
 * Provider that wraps each AdRequestContext from the injected provider in a new
 * RequestContextWrapper.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final Provider<AdRequestContext> provider;

    public ProviderFactory(Provider<AdRequestContext> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<AdRequestContext> provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get() {
        // The inner provider is queried on every get, so nothing is cached here.
        return new RequestContextWrapper(this.provider.get());
    }
}
