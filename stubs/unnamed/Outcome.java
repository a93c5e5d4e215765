package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's outcome of a result callback; it carries nothing here.
 */
public class Outcome {
}
