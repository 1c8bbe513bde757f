/*
 * Wraps a bitmap with counters that decide when its pixels may be recycled, which happens only
 * under the third policy. pin and the delayed task both go through tryRecycle. It recycles once
 * nothing pins or shows the drawable: at once when recycling is enabled or forced, otherwise two
 * seconds later through a task on the main looper. A stack trace captured at recycling is printed
 * if drawing later fails.
 */
package app.bitmap.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;

public class ReusableBitmapDrawable extends BitmapDrawable {
  public final String cacheKey;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  public BitmapCache.CachePolicy policy;
  public Throwable recycleTrace;
  public int viewCount;
  public int pinCount;
  public boolean recyclingEnabled;
  public Runnable pendingRecycle;
  public final int byteCount;

  public ReusableBitmapDrawable(String cacheTag, Resources res, Bitmap bitmap, BitmapCache.CachePolicy policy, int byteCount) {
    super(res, bitmap);
    int size;
    if (bitmap != null) {
      int rowBytes = bitmap.getRowBytes();
      // Size is row bytes times height: 400 bytes per row over 100 rows gives 40000, and 0 without
      // a bitmap.
      size = rowBytes * bitmap.getHeight();
    } else {
      size = 0;
    }

    this.byteCount = size;
    this.cacheKey = cacheTag;
    this.policy = policy;
    this.viewCount = 0;
    this.pinCount = 0;
  }

  public synchronized boolean hasBitmap() {
    Bitmap bitmap = this.getBitmap();
    return bitmap != null && !bitmap.isRecycled();
  }

  @Override
  public void draw(Canvas canvas) {
    try {
      super.draw(canvas);
    } catch (RuntimeException exception) {
      // The trace exists only after a recycle, and the exception is rethrown unchanged.
      if (this.recycleTrace != null) {
        this.recycleTrace.printStackTrace();
      }

      throw exception;
    }
  }

  public synchronized boolean isReusable() {
    Bitmap bitmap = this.getBitmap();
    return bitmap != null && bitmap.isMutable();
  }

  public synchronized void pin(boolean pinned) {
    if (pinned) {
      ++pinCount;
    } else {
      --pinCount;
    }

    this.tryRecycle(false);
  }

  public final synchronized void tryRecycle(boolean force) {
    // Only the third policy recycles bitmaps
    boolean canRecycle = policy.ordinal() == 2;

    if (!canRecycle) return;

    // Any scheduled recycle is cancelled first, so at most one is pending, and a pin that arrives
    // before the delay ends keeps the bitmap.
    if (pendingRecycle != null) {
      mainHandler.removeCallbacks(pendingRecycle);
      pendingRecycle = null;
    }

    if (pinCount <= 0 && viewCount <= 0 && hasBitmap()) {
      if (recyclingEnabled || force) {
        recycleTrace = new Throwable("Recycled Bitmap Method Stack");
        getBitmap().recycle();
        return;
      }

      // The task holds the drawable weakly and calls tryRecycle with force, which checks the
      // counts again.
      pendingRecycle = new RecycleTask(this);
      mainHandler.postDelayed(pendingRecycle, 2000L);
    }
  }

  public static void scheduleRecycle(ReusableBitmapDrawable drawable, boolean force) {
    drawable.tryRecycle(force);
  }

  public static final class RecycleTask extends WeakTaskRunnable<ReusableBitmapDrawable> {
    public RecycleTask(ReusableBitmapDrawable drawable) {
      super(drawable);
    }
  }
}
