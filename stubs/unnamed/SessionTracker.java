package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's tracker of an ad session; it carries nothing here.
 */
public class SessionTracker {
}
