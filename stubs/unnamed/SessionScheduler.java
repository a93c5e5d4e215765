package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's scheduler of an ad session; it carries nothing here.
 */
public class SessionScheduler {
}
