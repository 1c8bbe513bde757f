/*
 * A SurfaceView that shows one wide bitmap through a Matrix and lets the user drag, pinch-zoom and
 * fling it; when idle it auto-scrolls sideways, bouncing at the image edges or wrapping around.
 * load installs the drawable, the three tile layers, the tile levels and the gesture detectors.
 * onMeasure and fitImage then fit the base scale. Touches, flings, zooms and auto-scroll all post
 * translations onto the shared matrix, and clampToBounds pulls each result back inside the view.
 * onDraw redraws every frame. load must run with a non-null config before any draw or matrix
 * update, because onDraw and setImageMatrix use the layers it creates.
 */
package com.lorbera.roundshot.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Scroller;

import app.analytics.ScreenBounds;
import app.camera.tiles.CameraState;
import app.camera.tiles.Tile;
import app.camera.tiles.TileGrid;
import app.camera.tiles.TileRenderer;

import com.lorbera.roundshot.data.api.model.Image;

public class TouchCameraView extends SurfaceView {

    /**
     * DragTouchListener handles actions only in NONE, DRAG or FLING. ZOOM, set while a pinch runs,
     * makes it skip drag handling.
     */
    public enum TouchMode {
        NONE,
        DRAG,
        ZOOM,
        FLING,
    }

    public Drawable image;

    /**
     * Called from updateOverlay with the matrix translation, scale divided by maxZoom, and the
     * on-screen image width.
     */
    public interface OnMoveListener {
        void onMove(float x, float y, float zoom, float width);
    }

    /**
     * onMovingChanged fires on every setMoving call. onTranslate receives each drag or fling step
     * in pixels. onMoveFinished fires on finger up and at the end or cancel of a fling while
     * animating.
     */
    public interface OnCurrXChangeListener {
        void onMovingChanged(boolean moving);

        void onMoveFinished(boolean moving);

        void onTranslate(float dx, float dy);
    }

    /**
     * Supplies the CameraState that restoreState applies; updateBounds asks for it when the
     * translation is NaN or the width is zero.
     */
    public interface OnRestoreListener {
        CameraState onRestore();
    }

    public OnMoveListener moveListener;
    public OnCurrXChangeListener currXListener;
    public OnRestoreListener restoreListener;

    public Tile mainLayer;
    public Tile leftLayer;
    public Tile rightLayer;
    public TileRenderer tileManager;

    /**
     * Scratch 3x3 matrix array shared by most methods; its contents are only current right after a
     * getValues call, and saveState clones it.
     */
    public float[] values;
    public Matrix matrix;
    public Matrix savedMatrix;
    public TouchMode state;
    public float spacing;

    public DragTouchListener dragListener;

    /**
     * True during a drag, pinch or fling; onDraw pauses auto-scroll while it is set and passes it
     * on to drawTiles.
     */
    public boolean moving;


    public boolean hideOverlay;
    /**
     * Caps the height fitImage fits to; fitImage also sets maxZoom to this divided by the fitted
     * height.
     */
    public float maxHeight;
    public int viewWidth;
    public int viewHeight;
    public int backgroundColor;
    /**
     * On-screen rectangle of the image, rebuilt from the matrix by updateBounds.
     */
    public RectF bounds;

    public Paint paint;
    public boolean touching;
    /**
     * For one second after this time onDraw asks drawTiles to draw in its not-ready mode.
     */
    public long loadTime;

    /**
     * Horizontal fitting and clamping use this screen width rather than viewWidth.
     */
    public ScreenBounds viewport = new ScreenBounds(getContext());

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    public String position = "";
    /** On the compare screen, how far from the left the LEFT view shows; 0 shows it all. */
    public int halfWidth;
    /**
     * Matrix translation copied by updateBounds; fitImage uses it as the start position for views
     * with a non-empty position.
     */
    public float imageX;
    public float imageY;
    public float scaledWidth;
    public float scaledHeight;
    /**
     * zoomBy bounds scale by the limits during a pinch and by minZoom and maxZoom otherwise; the
     * setters keep each pair equal.
     */
    public float maxZoom;
    public float minZoom;
    public float maxZoomLimit;
    public float minZoomLimit;
    public boolean infinityLoop;
    /**
     * Zoom relative to the fitted size: 1 means the image fits as fitImage placed it, and
     * getImageWidth and getImageHeight multiply the base sizes by it.
     */
    public float scale;
    public FlingRunnable flingRunnable;
    public long lastMoveTime;
    public long lastTouchTime;
    /**
     * loopDelay is idle time in milliseconds before auto-scroll starts; loopSpeed is pixels per
     * second, and its sign sets the direction.
     */
    public int loopDelay;
    public int loopSpeed;
    public boolean firstDraw = true;
    /**
     * Image size at scale 1 after fitImage, in view pixels.
     */
    public float imageBaseWidth;
    public float imageBaseHeight;
    /**
     * Sizes and matrix taken just before a re-measure, read by fitImage so that a zoomed view
     * keeps its place.
     */
    public float savedImageHeight;
    public float savedImageWidth;
    public int savedWidth;
    public int savedHeight;
    public boolean initialized;
    public boolean needsRefit;
    /**
     * Matrix scale set at the last fit; zoomBy falls back to it when the image grows narrower than
     * the view.
     */
    public float baseScale;

    /**
     * Every constructor leaves drawing off through init; load turns it on when it builds a fresh
     * state.
     */
    public TouchCameraView(Context context) {
        super(context);
        System.currentTimeMillis();
        animating = false;
        init();
    }

    public TouchCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        System.currentTimeMillis();
        animating = false;
        init();
    }

    public TouchCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        System.currentTimeMillis();
        animating = false;
        init();
    }

    public Matrix getImageMatrix() {
        return this.matrix;
    }

    public void setOnCurrXChange(OnCurrXChangeListener l) {
        this.currXListener = l;
    }

    public void setOnMove(OnMoveListener l) {
        this.moveListener = l;
    }

    public void setOnRestoreListener(OnRestoreListener l) {
        this.restoreListener = l;
    }

    private Drawable getDrawable() {
        return image;
    }

    public OnRestoreListener getOnRestoreListener() {
        return this.restoreListener;
    }

    public void setInfinityLoop(boolean infinityLoop) {
        this.infinityLoop = infinityLoop;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
        maxZoomLimit = this.maxZoom * 1f;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
        minZoomLimit = this.minZoom * 1f;
    }

    /**
     * Shifts the image from outside, clamps it to the bounds and hands the matrix to the layers.
     */
    public void translate(float x, float y) {
        matrix.postTranslate(x, y);
        clampToBounds();
        setImageMatrix(matrix);
    }

    /**
     * Runs zoomBy with a factor just above one, which applies its clamping, narrow-image reset and
     * vertical centering with almost no change in scale.
     */
    public void resetZoom() {
        if (matrix != null) {
            TouchCameraView.this.zoomBy(1.000001f, 1f, 1f, true);
        }
    }

    /**
     * Marking the move time restarts the loopDelay wait before auto-scroll moves again.
     */
    public void startAnimating() {
        animating = true;
        markMoveTime();
    }

    public void stopAnimating() {
        animating = false;
    }

    public void markTouchTime() {
        this.lastTouchTime = System.currentTimeMillis();
    }

    public final void markMoveTime() {
        this.lastMoveTime = System.currentTimeMillis();
    }


    public void stopFling() {
        if (flingRunnable != null) {
            flingRunnable.cancel();
        }
    }

    /**
     * Scroller works in whole pixels on the matrix translation; each frame applies only the change
     * since the previous frame.
     */
    public class FlingRunnable implements Runnable {
        public Scroller scroller;
        public int lastX;
        public int lastY;

        public FlingRunnable(int velocityX, int velocityY) {
            setState(TouchMode.FLING);
            scroller = new Scroller(getContext());
            matrix.getValues(values);

            int startX = (int) values[Matrix.MTRANS_X];
            int startY = (int) values[Matrix.MTRANS_Y];
            int minX, maxX, minY, maxY;

            // Horizontal range: none when looping; if the image is wider than the view, from
            // viewWidth minus its width up to 0, e.g. view 1000 and image 3000 give -2000 to 0;
            // otherwise pinned at the start.
            if (infinityLoop) {
                minX = Integer.MIN_VALUE;
                maxX = Integer.MAX_VALUE;
            } else {
                if (getImageWidth() > viewWidth) {
                    minX = viewWidth - (int) getImageWidth();
                    maxX = 0;
                } else {
                    minX = maxX = startX;
                }
            }


            if (getImageHeight() > viewHeight) {
                minY = viewHeight - (int) getImageHeight();
                maxY = 0;
            } else {
                minY = maxY = startY;
            }

            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
            lastX = startX;
            lastY = startY;
        }

        /**
         * Does nothing once run has seen the scroller finish and cleared it.
         */
        public void cancel() {
            if (scroller != null) {
                setState(TouchMode.NONE);
                scroller.forceFinished(true);
                setMoving(false);
                if (currXListener != null && animating) currXListener.onMoveFinished(moving);
                markMoveTime();
            }
        }

        @Override
        public void run() {
            // Clearing the scroller here makes a later cancel a no-op, so onMoveFinished is not
            // sent twice.
            if (scroller.isFinished()) {
                scroller = null;
                if (animating) setMoving(false);
                if (currXListener != null && animating) currXListener.onMoveFinished(moving);
                markMoveTime();
                return;
            }
            setMoving(true);
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Moving by the difference from the last position keeps earlier rounding from
                // adding up.
                int transX = newX - lastX;
                int transY = newY - lastY;
                lastX = newX;
                lastY = newY;
                matrix.postTranslate(transX, transY);
                clampToBounds();

                if (currXListener != null) {
                    currXListener.onTranslate(transX, transY);
                }
                setImageMatrix(matrix);
                // Reposts itself so the fling advances once per animation frame.
                postOnAnimation(this);
            }
        }
    }

    /**
     * Unlike setMovingState, this also tells currXListener.
     */
    private void setMoving(Boolean moving) {
        this.moving = moving;
        if (currXListener != null) currXListener.onMovingChanged(moving);
    }

    public void setMovingState(Boolean moving) {
        this.moving = moving;
    }

    private void setState(TouchMode state) {
        this.state = state;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d == null || d.getIntrinsicWidth() == 0 || d.getIntrinsicHeight() == 0) {
            setMeasuredDimension(0, 0);
        } else {
            int dWidth = d.getIntrinsicWidth();
            int dHeight = d.getIntrinsicHeight();

            int mWidth = MeasureSpec.getSize(widthMeasureSpec);
            int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
            int mHeight = MeasureSpec.getSize(heightMeasureSpec);
            int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);

            // The matrix and sizes from before this measure, so that fitImage keeps a zoomed
            // view's zoom and position across a size change.
            if (matrix != null && savedMatrix != null) {
                savedMatrix.set(matrix);
                savedImageHeight = imageBaseHeight;
                savedImageWidth = imageBaseWidth;
                savedHeight = viewHeight;
                savedWidth = viewWidth;
            }

            switch (mWidthMode) {
                case MeasureSpec.EXACTLY:
                    viewWidth = mWidth;
                    break;
                case MeasureSpec.AT_MOST:
                    viewWidth = Math.min(dWidth, mWidth);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    viewWidth = dWidth;
                    break;
            }

            switch (mHeightMode) {
                case MeasureSpec.EXACTLY:
                    viewHeight = mHeight;
                    break;
                case MeasureSpec.AT_MOST:
                    viewHeight = Math.min(dHeight, mHeight);
                    break;
                case MeasureSpec.UNSPECIFIED:
                    viewHeight = dHeight;
                    break;
            }

            setMeasuredDimension(viewWidth, viewHeight);

            // Refit after every measure so the base scale follows the new size.
            fitImage();
        }
    }

    /**
     * Replaces the image. With a config, it also rebuilds the tile layers and levels. When
     * reuseCache is false, it resets the matrix, zoom range, detectors and touch handling; when it
     * is true, the current view state carries over.
     */
    public void load(Bitmap image, Image imageConfig, boolean reuseCache) {
        ready = false;

        this.image = new BitmapDrawable(getResources(), image);

        if (null != imageConfig) {
            // The renderer takes its base tile size from the config and its scale base and offset
            // from the bitmap's height and width.
            tileManager.baseTileSize = imageConfig.getTile().getW();
            tileManager.tileScaleBase = image.getHeight();
            tileManager.offsetX = image.getWidth();
            mainLayer = tileManager.createCenterTile(image);
            leftLayer = tileManager.createLeftTile(image);
            rightLayer = tileManager.createRightTile(image);

            TileRenderer renderer = tileManager;
            // Levels start again as four empty grids, then fill from quarter to full; full2 is
            // built only when it is taller than full.
            renderer.levels.clear();
            renderer.levels = kotlin.collections.CollectionsKt.arrayListOf(new TileGrid[]{new TileGrid(), new TileGrid(), new TileGrid(), new TileGrid()});

            tileManager.buildLevel(imageConfig.getStructure().getQuarter().getH(), imageConfig.getStructure().getQuarter());

            tileManager.buildLevel(imageConfig.getStructure().getHalf().getH(), imageConfig.getStructure().getHalf());

            tileManager.buildLevel(imageConfig.getStructure().getFull().getH(), imageConfig.getStructure().getFull());

            if(imageConfig.getStructure().getFull2().getH() > imageConfig.getStructure().getFull().getH()) tileManager.buildLevel(imageConfig.getStructure().getFull2().getH(), imageConfig.getStructure().getFull2());

            hideOverlay = false;
        }

        if (!reuseCache) {
            super.setClickable(true);
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
            gestureDetector = new GestureDetector(getContext(), new GestureListener());
            matrix = new Matrix();
            savedMatrix = new Matrix();
            values = new float[9];
            scale = 1f;
            minZoom = 1;
            maxZoom = 4;

            minZoomLimit = minZoom * 1f;
            maxZoomLimit = maxZoom * 1f;

            initialized = true;
            setImageMatrix(matrix);

            setState(TouchMode.NONE);

            // Only a standalone view or "RIGHT" takes touches; any other position has no listener
            // and is disabled.
            if (position.isEmpty() || position.equals("RIGHT")) {
                dragListener = new DragTouchListener();
                setOnTouchListener(dragListener);
            } else {
                setOnTouchListener(null);
                setEnabled(false);
            }

            bounds = new RectF();

            if (!initialized) {
                needsRefit = true;
            }

            // The new matrix is copied into savedMatrix together with the current sizes, so
            // fitImage reads a matching snapshot.
            if (matrix != null) {
                matrix.getValues(values);
                savedMatrix.setValues(values);
                savedImageHeight = imageBaseHeight;
                savedImageWidth = imageBaseWidth;
                savedHeight = viewHeight;
                savedWidth = viewWidth;
            }

            fitImage();

            setWillNotDraw(false);
        }

        // onDraw skips every frame until this is set.
        ready = true;
        if (!reuseCache) {
            markMoveTime();
            invalidate();
        }
        loadTime = System.currentTimeMillis();
    }

    public final void init() {
        setWillNotDraw(true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
    }

    // Recomputes one translation component of the values array after the view size changed.
    public final void clampAxis(int axis, float start, float diff, float size, int compareSize, int viewSize, int imageSize) {
        // An image narrower than the view is centered: view 1000, intrinsic 500 and scale 1.5 give
        // (1000-750)/2 = 125. A positive start centers the larger image. Otherwise the image point
        // that was at the old view center stays centered: old view 1000, start -500 and old size
        // 3000 give 1/3; with new size 3600 and view 1200 the translation becomes -600.
        if (size < viewSize) {
            values[axis] = (viewSize - imageSize * values[Matrix.MSCALE_X]) * 0.5F;
        } else if (start > 0) {
            values[axis] = -((size - viewSize) * 0.5F);
        } else {
            float value = ((compareSize * 0.5F) + Math.abs(start)) / diff;
            values[axis] = -(value * size - viewSize * 0.5F);
        }
    }

    public final void fitImage() {
        Drawable d = getDrawable();
        if (null == d || d.getIntrinsicWidth() == 0 || d.getIntrinsicHeight() == 0) {
            return;
        }

        if (null == this.matrix || null == savedMatrix) {
            return;
        }

        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();

        // The larger of the screen-width and height scales makes the image cover both. E.g. screen
        // 1080, bitmap 4000x1000, view height 600, maxHeight 900 give scaleX 0.27 and scaleY 0.6,
        // so 0.6 is used, making a 2400x600 image.
        float scaleX = viewport.getScreenRect().width() / (float) intrinsicWidth;
        float scaleY;

        if (viewHeight < maxHeight) {
            scaleY = viewHeight / (float) intrinsicHeight;
        } else {
            scaleY = maxHeight / (float) intrinsicHeight;
        }

        float usedScale = Math.max(scaleX, scaleY);

        // Each translation is the space left over, which is negative when the image overflows; the
        // base size is then the scaled image size.
        float translateY = viewHeight - (usedScale * intrinsicHeight);
        float translateX = viewWidth - (usedScale * intrinsicWidth);

        imageBaseWidth = (viewWidth - translateX);
        imageBaseHeight = (viewHeight - translateY);

        scaledHeight = imageBaseHeight;
        if (scaledHeight > 0) {
            // With the numbers above, maxZoom becomes 900 / 600 = 1.5.
            setMaxZoom(maxHeight / scaledHeight);
        }

        scaledWidth = imageBaseWidth;
        // While zoomed with no refit pending, the saved matrix is rebuilt at the new base size
        // times the zoom, and clampAxis recomputes both translations.
        if (scale != 1f && !needsRefit) {
            savedMatrix.getValues(values);

            values[Matrix.MSCALE_X] = (imageBaseWidth / intrinsicWidth) * scale;
            values[Matrix.MSCALE_Y] = (imageBaseHeight / intrinsicHeight) * scale;

            float postTransX = values[Matrix.MTRANS_X];
            float postTransY = values[Matrix.MTRANS_Y];
            clampAxis(Matrix.MTRANS_X, postTransX, (savedImageWidth * scale), getImageWidth(), savedWidth, viewWidth, intrinsicWidth);
            clampAxis(Matrix.MTRANS_Y, postTransY, (savedImageHeight * scale), getImageHeight(), savedHeight, viewHeight, intrinsicHeight);

            matrix.setValues(values);

        } else {
            // Otherwise the view resets to the fit scale. A standalone view is centered, and
            // minZoom becomes the smaller scale over the used one (0.27 / 0.6 = 0.45 above), so
            // zooming out can show the whole image.
            matrix.setScale(usedScale, usedScale);
            baseScale = usedScale;
            if (position.isEmpty()) {
                matrix.postTranslate(translateX / 2, translateY / 2);
                setMinZoom(Math.min(scaleX, scaleY) / usedScale);
            } else {
                matrix.postTranslate(imageX, imageY);
            }

            needsRefit = false;
        }
        setImageMatrix(matrix);
    }

    public final void updateBounds() {
        // Indexes 0, 4, 2 and 5 are MSCALE_X, MSCALE_Y, MTRANS_X and MTRANS_Y.
        matrix.getValues(values);
        this.scaledWidth = (getDrawable().getIntrinsicWidth() * values[0]);
        this.scaledHeight = getDrawable().getIntrinsicHeight() * values[4];
        this.imageX = values[2];
        // A NaN translation or zero width falls back to restoreState, which may replace values
        // before imageY is read.
        if(Float.isNaN(imageX) || this.scaledWidth == 0) restoreState();
        this.imageY = values[5];
        bounds.bottom = (bounds.top = imageY) + this.scaledHeight;
        bounds.right = (bounds.left = imageX) + this.scaledWidth;
    }

    /**
     * Built from base size and scale, not from the matrix, so clamping uses the zoom the code
     * tracks.
     */
    private float getImageWidth() {
        return imageBaseWidth * scale;
    }

    private float getImageHeight() {
        return imageBaseHeight * scale;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Nothing is drawn until load has finished.
        if (!ready) return;

        if (position.equals("LEFT") && halfWidth > 0) {
            canvas.clipRect(0, 0, halfWidth, getHeight());
        }
        canvas.drawColor(backgroundColor);

        updateBounds();

        // When looping, an image that has slid fully off one side jumps by one width to the other.
        // E.g. width 3000, view 1000, left edge at 1000 moves to -2000.
        if (infinityLoop) {
            float offset = 0;
            if (bounds.left >= viewWidth) {
                offset = -scaledWidth;
            } else if (bounds.right <= 0) {
                offset = scaledWidth;
            }

            if (offset != 0) {
                matrix.postTranslate(offset, 0);
                updateBounds();
            }
        }

        // Copies one width to each side cover the seam while looping.
        leftLayer.drawTile(canvas, matrix, -scaledWidth);
        rightLayer.drawTile(canvas, matrix, scaledWidth);

        mainLayer.drawTile(canvas, matrix, 0f);

        // Tiles draw in their not-ready mode for one second after load, while touching, and while
        // moving.
        boolean animateTiles = (System.currentTimeMillis() - loadTime < 1000 || touching);

        boolean notReady = touching || moving || animateTiles;

        if (hideOverlay == false) {
            tileManager.drawTiles(canvas, matrix, bounds, scaledHeight, scaledWidth, notReady);
        }

        // Without animation the view still redraws every frame, but does not auto-scroll.
        if (!animating) {
            invalidate();
            return;
        }

        // markTouchTime runs on every animated frame, so this is the time since the last frame; at
        // 16 ms and loopSpeed 60, dist is 0.96 px.
        long touchDuration = System.currentTimeMillis() - lastTouchTime;

        markTouchTime();

        if (firstDraw == true) {
            firstDraw = false;
            long chartDuration = System.currentTimeMillis();
        }

        long imageDraw = System.currentTimeMillis();

        // Auto-scroll starts only after loopDelay milliseconds without movement.
        if (!moving) {
            if ((System.currentTimeMillis() - lastMoveTime) > loopDelay) {
                float dist = (touchDuration / 1000f) * loopSpeed;
                // If the image is no wider than the space, dist drops to zero.
                if (!infinityLoop) {
                    if (position.equals("LEFT")) {
                        dist = clampOffset(dist, viewport.getScreenRect().width(), getImageWidth());
                    } else {
                        dist = clampOffset(dist, viewWidth, getImageWidth());
                    }

                    // reverse the auto-scroll direction at either edge of the image
                    if (scaledWidth > (viewport.getScreenRect().width())) {
                        if (imageX >= 0 && loopSpeed > 0) loopSpeed *= -1;
                        if (imageX + scaledWidth - viewport.getScreenRect().width() <= 0.1 && loopSpeed < 0)
                            loopSpeed *= -1;
                    }
                }

                matrix.postTranslate(dist, 0);
                clampToBounds();
                setImageMatrix(matrix);
            }
        } else {
            // While moving, the idle timer keeps restarting.
            markMoveTime();
        }

        updateOverlay();
        invalidate();
    }

    public boolean animating;

    /**
     * Returns 0 when the content fits in the space and the offset unchanged otherwise; partial
     * clamping is left to clampToBounds.
     */
    public final float clampOffset(float offset, float minSpace, float maxSpace) {
        if (maxSpace <= minSpace) {
            return 0;
        }

        return offset;
    }

    public final void updateOverlay() {
        // A private array leaves the shared values untouched; with scale 1.5 and maxZoom 3, zoom
        // reports 0.5.
        float[] d = new float[9];
        matrix.getValues(d);

        if (moveListener != null) {
            float x = d[Matrix.MTRANS_X];
            float y = d[Matrix.MTRANS_Y];
            float zoom = scale / maxZoom;

            moveListener.onMove(x, y, zoom, scaledWidth);
        }
    }

    public final void clampToBounds() {
        matrix.getValues(values);

        float transX = values[Matrix.MTRANS_X];
        float transY = values[Matrix.MTRANS_Y];

        float offsetX = 0;
        float offsetY = 0;

        // Looping has no horizontal limit; otherwise horizontal limits use the screen width and
        // vertical limits the view height.
        if (!infinityLoop) {
            offsetX = boundOffset(transX, viewport.getScreenRect().width(), getImageWidth());
        }

        offsetY = boundOffset(transY, viewHeight, getImageHeight());

        if (offsetX != 0 || offsetY != 0) {
            matrix.postTranslate(offsetX, offsetY);
        }
    }

    /**
     * Returns the shift that brings trans into range. Content narrower than the space may sit
     * anywhere from 0 to space minus content; wider content runs from space minus content to 0.
     * E.g. space 1000, content 3000, trans -2500 give 500; content 600 at trans 450 gives -50.
     */
    public final float boundOffset(float trans, float minSpace, float maxSpace) {
        float result = 0;
        float minBound;
        float maxBound;
        if (maxSpace <= minSpace) {
            minBound = 0;
            maxBound = minSpace - maxSpace;
        } else {
            minBound = minSpace - maxSpace;
            maxBound = 0;
        }

        if (trans < minBound) {
            result = -trans + minBound;
        } else if (trans > maxBound) {
            result = -trans + maxBound;
        }

        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A "LEFT" view refuses all touches, so they go to whatever lies beneath it.
        if (position.equals("LEFT")) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public boolean ready;

    public void setColorBackground(int color) {
        this.backgroundColor = color;
    }

    public float getCurrentZoom() {
        return scale;
    }

    /**
     * Keeps the same Matrix object and passes it to all three layers, so they must already exist.
     */
    public void setImageMatrix(Matrix m) {
        this.matrix = m;
        mainLayer.concatMatrix(m);
        leftLayer.concatMatrix(m);
        rightLayer.concatMatrix(m);
    }

    /**
     * Applies the listener's saved state, including the view size and zoom bounds. The values are
     * cloned so this view does not share the state's array.
     */
    public void restoreState() {
        if (null != restoreListener) {
            CameraState state = restoreListener.onRestore();

            if (null != state) {
                imageX = state.currX;
                scaledWidth = state.currWidth;
                scaledHeight = state.currHeight;
                imageBaseHeight = state.matchViewHeight;
                imageBaseWidth = state.matchViewWidth;
                scale = state.normalizedScale;
                viewHeight = state.viewHeight;
                viewWidth = state.viewWidth;
                minZoom = state.minScale;
                baseScale = state.originScale;
                minZoomLimit = state.superMinScale;

                if (null == matrix) {
                    matrix = new Matrix();
                }
                values = state.matrixValues.clone();
                matrix.setValues(values);

                updateOverlay();
            }
        }
    }

    /**
     * The delay comes in seconds; resetting both times makes the first auto-scroll step start from
     * now.
     */
    public void setLoop(int hotspotsDelay, int hotspotsSpeed) {
        loopDelay = hotspotsDelay * 1000;
        loopSpeed = hotspotsSpeed;

        markMoveTime();

        markTouchTime();
    }

    /**
     * Returns null until load or restoreState has created the values array.
     */
    public CameraState saveState() {
        if (values != null) {
            // values and the bounds follow the matrix only on draw and touch, so they are read now.
            updateBounds();
            return new CameraState(scale, imageBaseHeight, imageBaseWidth, imageX, scaledWidth, scaledHeight,
                    viewWidth, viewHeight, values.clone(), minZoomLimit, minZoom, baseScale);
        }else{
            return null;
        }
    }

    /**
     * Receives events only for a standalone view, since DragTouchListener feeds the scale detector
     * only when position is empty.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            setState(TouchMode.ZOOM);
            setMoving(true);
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // A pinch is bounded by the zoom limits.
            TouchCameraView.this.zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            setState(TouchMode.NONE);
            setMoving(false);
            markMoveTime();
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (flingRunnable != null) {
                flingRunnable.cancel();
            }
            flingRunnable = new FlingRunnable((int) velocityX, (int) velocityY);
            postOnAnimation(flingRunnable);

            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return performClick();
        }
    }

    /**
     * Multiplies scale by delta and clamps it. When clamped, delta is recomputed so the matrix
     * matches: scale 1.2, delta 1.5 and max 1.5 give scale 1.5 and delta 1.25.
     */
    public final void zoomBy(float delta, float px, float py, boolean zooming) {
        float minScale, maxScale;

        if (zooming) {
            minScale = minZoomLimit;
            maxScale = maxZoomLimit;
        } else {
            minScale = minZoom;
            maxScale = maxZoom;
        }

        float origScale = scale;
        scale *= delta;
        if (scale > maxScale) {
            scale = maxScale;
            delta = maxScale / origScale;
        } else if (scale < minScale) {
            scale = minScale;
            delta = minScale / origScale;
        }

        matrix.postScale(delta, delta, px, py);

        // An image narrower than the view, when not looping, snaps back to the base scale;
        // setScale also drops the translation.
        if (getImageWidth() < viewWidth && !infinityLoop) {
            matrix.setScale(baseScale, baseScale);
            scale = 1f;
        }
        clampToBounds();

        matrix.getValues(values);

        // An image shorter than the view is centered vertically.
        if (getImageHeight() < viewHeight) {
            values[5] = (viewHeight - getImageHeight()) / 2;
        }

        matrix.setValues(values);
    }

    public class DragTouchListener implements OnTouchListener {
        public final PointF last = new PointF();

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both detectors see every event first, so pinches and flings are caught alongside the
            // drag handling below.
            if (position.isEmpty()) scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            PointF curr = new PointF(event.getX(), event.getY());

            // During a pinch, state is ZOOM, so drag handling is skipped.
            if (state == TouchMode.NONE || state == TouchMode.DRAG || state == TouchMode.FLING) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A new touch stops any fling, and a positioned view also stops
                        // auto-scrolling.
                        last.set(curr);
                        if (flingRunnable != null) {
                            flingRunnable.cancel();
                        }
                        setState(TouchMode.DRAG);
                        setMoving(true);
                        if (!position.isEmpty()) {
                            stopAnimating();
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (state == TouchMode.DRAG) {
                            float deltaX = curr.x - last.x;
                            float deltaY = curr.y - last.y;
                            // An axis where the image fits gets no movement; clampToBounds then
                            // trims any overshoot.
                            if (!infinityLoop) {
                                deltaX = clampOffset(deltaX, viewWidth, getImageWidth());
                            }
                            deltaY = clampOffset(deltaY, viewHeight, getImageHeight());

                            matrix.postTranslate(deltaX, deltaY);
                            clampToBounds();

                            if (currXListener != null) {
                                currXListener.onTranslate(deltaX, deltaY);
                            }
                            // Deltas are taken from the previous event, not from the touch start.
                            last.set(curr.x, curr.y);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        setMoving(false);
                        // Lifting the finger restarts animation; markTouchTime makes the next
                        // frame's auto-scroll step start from zero.
                        startAnimating();
                        markTouchTime();
                        if (currXListener != null) currXListener.onMoveFinished(moving);
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        Log.d("MotionEvent", "ACTION_POINTER_UP");
                        setState(TouchMode.NONE);
                        markMoveTime();

                        break;
                }
            }
            // Every event pushes the matrix to the layers and is consumed.
            setImageMatrix(matrix);
            return true;
        }

    }

}
