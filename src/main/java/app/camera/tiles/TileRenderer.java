/*
 * Draws a large image from tiles kept in four zoom levels. buildLevel fills one level's grid from
 * a structure's column and row counts and URL template, giving each tile a scale and base matrix.
 * drawTiles picks the level for the current zoom, falls back to a lower filled level, and draws
 * the visible tiles plus copies shifted by xOffset at the left or right edge. Bitmaps come from
 * the loader's memory cache through loadTileBitmap, which may start an asynchronous load.
 */
package app.camera.tiles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.lorbera.roundshot.data.api.model.StructureModel;

import app.analytics.ScreenBounds;
import app.image.ImageLoader;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

public final class TileRenderer {
    public final ImageLoader bitmapLoader;
    /**
     * One slot per zoom level 0 to 3, each starting as an empty grid; buildLevel replaces a slot
     * and drawTiles reads it.
     */
    public ArrayList<TileGrid> levels;
    public RectF screenRect;
    public float baseTileSize;
    /**
     * Multiplies every tile's size and position in buildLevel; while it is 0, all tiles get zero
     * size at the origin.
     */
    public int tileScaleBase;
    public int offsetX;

    public TileRenderer(ImageLoader bitmapLoader, ScreenBounds screenBounds) {
        this.bitmapLoader = bitmapLoader;
        // Reference tile edge in pixels; dividing it by a level's tile size gives that level's
        // relative scale.
        baseTileSize = 512;
        screenRect = screenBounds.getScreenRect();
        levels = CollectionsKt.arrayListOf(new TileGrid[]{new TileGrid(), new TileGrid(),
            new TileGrid(), new TileGrid()});
    }

    // Returns the cached bitmap; if it is missing and reqBitmap is false, an async load is started.
    public Bitmap loadTileBitmap(Tile tile, boolean reqBitmap) {
        String url = tile.label;
        // BitmapCallback writes a loaded bitmap into this holder, but the result is delivered on
        // the main thread, so when this runs there a cache miss still returns null.
        Ref.ObjectRef<Bitmap> holder = new Ref.ObjectRef<>();
        BitmapDrawable drw = bitmapLoader.bitmapCache.getFromMemoryCache(url);
        holder.element = drw == null ? null : drw.getBitmap();

        // reqBitmap true means cache only: a miss returns null and starts no load.
        if (holder.element == null && !reqBitmap) {
            bitmapLoader.loadBitmap(url).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BitmapCallback(holder), TileErrorLogger.INSTANCE);
        }
        return holder.element;
    }

    /**
     * Wraps a bitmap as tile (0, 0) shifted left by offsetX; createRightTile shifts it right by
     * the same amount, and createCenterTile leaves it in place.
     */
    public Tile createLeftTile(Bitmap b) {
        Tile left_tile = new Tile();
        Matrix matrix = new Matrix();
        matrix.postTranslate(-(float) offsetX, 0);
        left_tile.bitmap = b;
        left_tile.tileX = 0;
        left_tile.tileY = 0;
        left_tile.baseMatrix = matrix;
        return left_tile;
    }

    public Tile createRightTile(Bitmap b) {
        Tile right_tile = new Tile();
        Matrix matrix2 = new Matrix();
        matrix2.postTranslate(offsetX, 0);
        right_tile.bitmap = b;
        right_tile.tileX = 0;
        right_tile.tileY = 0;
        right_tile.baseMatrix = matrix2;
        return right_tile;
    }

    public Tile createCenterTile(Bitmap b) {
        Tile tile = new Tile();
        tile.baseMatrix = new Matrix();
        tile.bitmap = b;
        tile.tileX = 0;
        tile.tileY = 0;
        return tile;
    }

    public void buildLevel(int tileSize, StructureModel base) {
        // Tile size 1024 maps to level 1, 2048 to level 2, anything above 2048 to level 3, and
        // every other size, for example 512 or 1500, to level 0.
        int level = tileSize == 1024 ? 1 : tileSize == 2048 ? 2 : tileSize > 2048 ? 3 : 0;
        // getX gives the column count (tileX) and getY gives the row count (tileY).
        final int mWidth = base.getX();
        final int mHeight = base.getY();

        // The slot is reset first, so an exception during the loop leaves it empty rather than
        // holding the previous grid.
        levels.set(level, new TileGrid());

        TileGrid tl = new TileGrid();
        float scale;
        float matrixScale;
        float relativeScale;
        for (int i = 0; i < mWidth; i++) {
            ArrayList<Tile> tiles = new ArrayList<>();
            for (int j = 0; j < mHeight; j++) {
                Tile tile = new Tile();

                // With baseTileSize 512, tileSize 1024 and tileScaleBase 4: scale = 2,
                // relativeScale = 0.5, matrixScale = 2 / 512, and tile (3, 1) is translated to (6,
                // 2).
                scale = baseTileSize / tileSize * tileScaleBase; //actual scale
                relativeScale = baseTileSize / tileSize; //scale relative to a full size tile
                matrixScale = scale / baseTileSize;

                tile.tileX = i;
                tile.tileY = j;
                {
                    String url_tmpl = base.getUrlTile();
                    if (url_tmpl != null) {
                        // %x% and %y% become the tile's column and row; this label is the bitmap
                        // cache key.
                        tile.label =
                            new Regex("%y%").replace(
                                new Regex("%x%").replace(
                                    url_tmpl, String.valueOf(
                                        tile.tileX)), String.valueOf(
                                    tile.tileY));
                    }
                }
                tile.scale = relativeScale;
                // The scale is posted before the translation, so the offset i * scale is not
                // scaled again.
                tile.baseMatrix.reset();
                tile.baseMatrix.postScale(matrixScale, matrixScale, 0, 0);
                tile.baseMatrix.postTranslate(i * scale, j * scale);
                tiles.add(tile);
            }
            tl.tiles.add(tiles);
        }
        levels.set(level, tl);
    }

    public void drawTiles(Canvas c, Matrix m, RectF rec, float zoom, float xOffset, boolean imagesCached) {
        boolean createRightColumn = false;
        boolean createLeftColumn = false;
        // Level 1 covers zoom [768, 1536), level 2 covers [1536, 3072), level 3 covers 2304 and
        // above. A zoom below 768 uses level 0.
        int optimalLevel;
        // where the zoom ranges overlap, the later (higher) level wins
        if (zoom >= 1024 * 0.75 && zoom < 1024 * 1.5)
            optimalLevel = 1;
        else
            optimalLevel = 0;
        if (zoom >= 2048 * 0.75 && zoom < 2048 * 1.5)
            optimalLevel = 2;
        if (zoom >= 0.75 * 3072)
            optimalLevel = 3;

        // An empty chosen level falls back to the next lower filled one. At zoom 2500 level 3 is
        // picked, and if it is empty but level 2 is filled, level 2 is drawn; level 0 itself is
        // never checked.
        if (optimalLevel == 1 && (levels.get(1) == null || ((TileGrid) levels.
            get(1)).isEmpty())) {
            optimalLevel = 0;
        }
        if (optimalLevel == 2 && (levels.get(2) == null || ((TileGrid) levels.
            get(2)).isEmpty())) {
            if (levels.get(1) != null && !((TileGrid) levels.get(1)).isEmpty())
                optimalLevel = 1;
            else
                optimalLevel = 0;
        }
        if (optimalLevel == 3 && (levels.get(3) == null || ((TileGrid) levels.
            get(3)).isEmpty())) {
            if (levels.get(2) != null && !((TileGrid) levels.get(2)).isEmpty())
                optimalLevel = 2;
            else if (levels.get(1) != null && !((TileGrid) levels.get(1)).
                isEmpty())
                optimalLevel = 1;
            else
                optimalLevel = 0;
        }
        if (optimalLevel != -1) {
            TileGrid parent = levels.get(optimalLevel);
            // With relativeScale 0.5 at zoom 1024, each tile is 512 px on screen.
            float scale = parent.getTile(0, 0).scale * zoom; //the tile size (in px)
            // Integer division truncates, and abs turns negative offsets into indexes. With
            // rec.top = -1300 and scale 512, drawing starts at row 2; content below the screen's
            // top starts at row 0.
            int firstGoodRow = Math.abs((int) (Math.min(rec.top, 0) / scale));
            // With rec.left -1100 and scale 512, drawing starts at column 2.
            int firstGoodColumn = Math.abs((int) (rec.left / scale));
            /*
                There is a mismatch on the left OR the right edge, never on both. The tiles of
                that side are then drawn once more, shifted by xOffset, from the opposite edge.
           */
            if (rec.left <= 0 && xOffset + rec.left < screenRect.right) {
                // Example: rec.left -500, xOffset 1200, screen right 1080; 700 is below 1080, so a
                // copy shifted right fills the gap.
                createRightColumn = true;
            } else if (rec.left > 0) {
                createLeftColumn = true;
                firstGoodColumn = 0;
            }
            int tilesInRow = 0;
            // The inner loop stops at the first tile off screen, and an outer pass that drew
            // nothing ends the scan, so only the visible block is walked.
            for (int i = firstGoodColumn; i < parent.getRowCount(); i++) {
                tilesInRow = 0;
                for (int j = firstGoodRow; j < parent.getColumnCount(); j++) {
                    Tile tile = parent.getTile(i, j);
                    tile.updateBounds(rec, zoom, xOffset); //update bounds to reflect the current zoom
                    if (RectF.intersects(
                        (RectF) screenRect, (RectF) tile.bounds) != false) {
                        // imagesCached is passed as reqBitmap, so when it is true no new loads
                        // start.
                        Bitmap tileBitmap = loadTileBitmap(tile, imagesCached);
                        tile.drawBitmap(c, m, tileBitmap, 0);
                        tilesInRow++;
                    } else {
                        break;
                    }
                }

                if (tilesInRow == 0) break;
            }
            if (createLeftColumn) {
                // The left copy walks back from the last column, since those columns land nearest
                // the screen after the shift left.
                for (int i = parent.getRowCount() - 1; i >= 0; i--) {
                    tilesInRow = 0;
                    for (int j = firstGoodRow; j < parent.getColumnCount(); j++) {
                        Tile tile = parent.getTile(i, j);
                        tile.updateBounds(rec, zoom, xOffset);
                        // Visibility is tested on bounds shifted by the same xOffset later passed
                        // to drawBitmap.
                        if (this.screenRect.intersects(
                            tile.bounds.left - xOffset,
                            tile.bounds.top, tile.bounds.right -
                                xOffset,
                            tile.bounds.bottom)) {
                            Bitmap tileBitmap = loadTileBitmap(tile, imagesCached);
                            tile.drawBitmap(c, m, tileBitmap, -xOffset);
                            tilesInRow++;
                        } else {
                            break;
                        }
                    }

                    if (tilesInRow == 0) break;
                }
            }
            if (createRightColumn) {
                // The right copy walks forward from the first column, since those columns land
                // just past the image's right end.
                for (int i = 0; i < parent.getRowCount(); i++) {
                    tilesInRow = 0;
                    for (int j = firstGoodRow; j < parent.getColumnCount(); j++) {
                        Tile tile = parent.getTile(i, j);
                        tile.updateBounds(rec, zoom, xOffset);
                        if (this.screenRect.intersects(
                            tile.bounds.left + xOffset,
                            tile.bounds.top, tile.bounds.right +
                                xOffset,
                            tile.bounds.bottom)) {
                            Bitmap tileBitmap = loadTileBitmap(tile, imagesCached);
                            tile.drawBitmap(c, m, tileBitmap, xOffset);
                            tilesInRow++;
                        } else {
                            break;
                        }
                    }

                    if (tilesInRow == 0) break;
                }
            }
        }
    }
}
