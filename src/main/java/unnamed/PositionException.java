package unnamed;

/**
 * Thrown by PositionSource.validate when its position is not valid.
 */
public class PositionException extends Exception {
}
