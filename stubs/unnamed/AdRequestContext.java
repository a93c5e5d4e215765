package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's context of one ad request; it carries nothing here.
 */
public final class AdRequestContext {
}
