package unnamed;

/**
 * Factory that builds a fresh value from the provider's current configuration on every get().
 */
public final class ProviderWrapper implements InstanceFactory {
    public final InstanceProvider<AdConfiguration> provider;

    public ProviderWrapper(InstanceProvider<AdConfiguration> provider) {
        this.provider = provider;
    }

    public static ProviderWrapper create(InstanceProvider<AdConfiguration> provider) {
        return new ProviderWrapper(provider);
    }

    @Override
    public final Object get() {
        // The provider is queried on every call, so nothing is cached here.
        return ConfigTransformer.apply(this.provider.get());
    }
}
