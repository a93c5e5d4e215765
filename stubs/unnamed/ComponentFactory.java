package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's factory of the components of one ad load.
 */
public interface ComponentFactory<R> {
    ComponentBuilder<R> create(LoadParams params);
}
