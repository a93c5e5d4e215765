package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's loader of an ad session; it carries nothing here.
 */
public class SessionLoader<T> {
}
