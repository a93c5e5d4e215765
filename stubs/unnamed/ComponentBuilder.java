package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's builder of an ad load's component, which a cached
 * response may seed.
 */
public interface ComponentBuilder<R> {
    ComponentBuilder<R> setCachedResponse(Object response);

    R build();
}
