package unnamed;

/**
 * Factory that wraps the provider's current value in a new RequestContextWrapper on each get().
 */
public final class ProviderFactory implements InstanceFactory {
    public final InstanceProvider<AdRequestContext> provider;

    public ProviderFactory(InstanceProvider<AdRequestContext> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(InstanceProvider<AdRequestContext> provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get() {
        // Every call gives a new wrapper; instances are not shared.
        return new RequestContextWrapper(this.provider.get());
    }
}
