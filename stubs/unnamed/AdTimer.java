package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's ad timer; it carries nothing here.
 */
public class AdTimer {
}
