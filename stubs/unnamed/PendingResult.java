package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's pending result of an ad session; it carries nothing here.
 */
public class PendingResult<T> {
}
