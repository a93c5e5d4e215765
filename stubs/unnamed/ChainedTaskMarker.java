package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's marker argument of a ChainedTask constructor; it
 * carries nothing.
 */
public final class ChainedTaskMarker {
}
