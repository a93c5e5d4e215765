package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's configuration of an ad session; it carries nothing here.
 */
public class SessionConfig {
}
