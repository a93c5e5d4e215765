package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's marker argument of a pair constructor; it carries nothing here.
 */
public class PairMarker {
}
