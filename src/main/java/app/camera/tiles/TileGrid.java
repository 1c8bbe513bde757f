/*
 * Nested lists of tiles where the outer index is x. The row count is the outer size, and the
 * column count is taken from the first inner list, or 0 when the grid is empty.
 */
package app.camera.tiles;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TileGrid {
    public final boolean isEmpty() {
        return tiles.isEmpty();
    }

    public final ArrayList<ArrayList<Tile>> tiles = new ArrayList<>();

    public final int getRowCount() {
        return tiles.size();
    }

    public final int getColumnCount() {
        return !tiles.isEmpty() ? tiles.get(0).size() : 0;
    }

    public final Tile getTile(int x, int y) {
        Tile tile = tiles.get(x).get(y);
        Intrinsics.checkExpressionValueIsNotNull(tile, "tiles[x][y]");
        return tile;
    }
}
