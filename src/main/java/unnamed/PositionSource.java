/*
 * Supplies a count and an offset, and validates against a given PositionException, which it may
 * throw.
 */
package unnamed;

public interface PositionSource {
    int count();

    void validate(PositionException error) throws PositionException;

    int offset();
}
