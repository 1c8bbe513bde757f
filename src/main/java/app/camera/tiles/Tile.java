/*
 * One drawable tile: a scratch matrix that is rebuilt on each draw, a base matrix, a bitmap, and
 * on-screen bounds worked out from the tile's grid position and scale.
 */
package app.camera.tiles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class Tile {
    public final Matrix matrix = new Matrix();
    public Matrix baseMatrix = new Matrix();
    public Bitmap bitmap;
    public final Paint paint = new Paint();

    public String label;
    public final RectF bounds = new RectF();
    public Float scale;
    public Integer tileX;
    public Integer tileY;

    /**
     * Applies baseMatrix first, then m, then a horizontal shift by offset. A null bitmap draws
     * nothing.
     */
    public final void drawBitmap(Canvas canvas, Matrix m, Bitmap bitmap, float offset) {
        if (canvas == null) {
            Intrinsics.throwJavaNpe("canvas");
            throw null;
        } else if (m == null) {
            Intrinsics.throwJavaNpe("m");
            throw null;
        } else if (bitmap != null) {
            matrix.reset();
            matrix.postConcat(this.baseMatrix);
            matrix.postConcat(m);
            matrix.postTranslate(offset, 0.0f);
            canvas.drawBitmap(bitmap, this.matrix, this.paint);
        }
    }

    /**
     * Works like drawBitmap but leaves out baseMatrix and draws the tile's own bitmap.
     */
    public final void drawTile(Canvas canvas, Matrix m, float offset) {
        if (canvas == null) {
            Intrinsics.throwJavaNpe("canvas");
            throw null;
        } else if (m == null) {
            Intrinsics.throwJavaNpe("m");
            throw null;
        } else {
            Matrix matrix = this.matrix;
            matrix.reset();
            matrix.postConcat(m);
            matrix.postTranslate(offset, 0.0f);
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, this.matrix, this.paint);
            }
        }
    }

    /**
     * Places the tile in its grid cell. With scale 0.5 and tileSize 512, each side is 256, so
     * tileX 2, tileY 1 and rec at (10, 20) give left 522, top 276, bottom 532 and right min(778,
     * 522 + maxX). Without both coordinates, the bounds stay untouched; with both set, a null
     * scale throws.
     */
    public final void updateBounds(RectF rec, float tileSize, float maxX) {
        if (rec == null) {
            Intrinsics.throwJavaNpe("rec");
            throw null;
        } else if (this.tileX != null && this.tileY != null) {
            Float scale = this.scale;
            if (scale == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float value = scale.floatValue() * tileSize;
            this.bounds.left = rec.left + ((float) this.tileX.intValue() * value);
            this.bounds.top = rec.top + ((float) this.tileY.intValue() * value);
            this.bounds.bottom = this.bounds.top + value;
            this.bounds.right = Math.min(value + this.bounds.left, this.bounds.left + maxX);
        }
    }

    /**
     * The extra transform lasts only until the next draw call resets matrix.
     */
    public final void concatMatrix(Matrix matrix) {
        if (matrix != null) {
            this.matrix.postConcat(matrix);
        } else {
            Intrinsics.throwJavaNpe("matrix");
            throw null;
        }
    }
}
