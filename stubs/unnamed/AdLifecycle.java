package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's lifecycle of an ad's components; it carries nothing here.
 */
public class AdLifecycle {
}
