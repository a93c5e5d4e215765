package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's monitor of an ad session; it carries nothing here.
 */
public class SessionMonitor {
}
