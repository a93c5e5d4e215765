package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's parameters of one ad load; it carries nothing here.
 */
public class LoadParams {
}
