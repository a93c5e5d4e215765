package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's future helpers under the name FutureUtils; Futures is
 * their body.
 */
public final class FutureUtils extends Futures {
}
