package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's sink of an ad's events; it carries nothing here.
 */
public class AdEventSink {
}
