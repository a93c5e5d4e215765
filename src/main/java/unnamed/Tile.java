package unnamed;

/**
 * A tile made by a TileRenderer.
 */
public interface Tile {
}
