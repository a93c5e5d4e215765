/*
 * Provider that passes each AdConfiguration from the injected provider through
 * ConfigTransformer.apply.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderWrapper implements Provider {
    public final Provider<AdConfiguration> provider;

    public ProviderWrapper(Provider<AdConfiguration> provider) {
        this.provider = provider;
    }

    public static ProviderWrapper create(Provider<AdConfiguration> provider) {
        return new ProviderWrapper(provider);
    }

    @Override
    public final Object get() {
        // The inner provider is queried and transformed on every get, with no caching.
        return ConfigTransformer.apply(this.provider.get());
    }
}
