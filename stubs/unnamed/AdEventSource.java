package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's source of an ad's current failure.
 */
public interface AdEventSource {
    AdFailure current();
}
