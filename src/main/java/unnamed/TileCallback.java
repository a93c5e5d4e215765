package unnamed;

/**
 * Told about a TileRenderer's tiles.
 */
public interface TileCallback {
}
