package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's payload source: starts producing one payload.
 */
public interface PayloadSource<P> {
    AsyncResult<P> produce();
}
