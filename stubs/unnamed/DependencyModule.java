package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's module that provides one value.
 */
public interface DependencyModule {
    Object provideValue();
}
