package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's ad builder; it carries nothing here.
 */
public class AdBuilder {
}
