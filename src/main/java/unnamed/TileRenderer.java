/*
 * Makes tiles of a given size, reports through a set callback and releases resources.
 */
package unnamed;

public interface TileRenderer {

  void setCallback(TileCallback callback);

  Tile createTile(int width, int height);

  void release();
}
