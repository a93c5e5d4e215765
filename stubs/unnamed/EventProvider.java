package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's provider of an app event; it carries nothing here.
 */
public class EventProvider {
}
