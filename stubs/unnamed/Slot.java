package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's ring buffer slot; it carries nothing here.
 */
public class Slot {
}
