package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's app event's data; it carries nothing here.
 */
public class AppEventData {
}
