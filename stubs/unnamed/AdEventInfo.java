package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's information about an ad event; it carries nothing here.
 */
public class AdEventInfo {
}
