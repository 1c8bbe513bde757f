/*
 * Keeps decoded drawables in memory within a byte budget. Under the first two policies it also
 * collects removed drawables whose bitmaps can be reused for new decodes. Adding an entry pins it.
 * Any removal, eviction or replacement goes through entryRemoved, which unpins it and offers it to
 * the reuse set, where getReusable later looks for a same-sized bitmap.
 */
package app.bitmap.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class BitmapLruCache extends LruCache<String, ReusableBitmapDrawable> {
  public final BitmapCache.CachePolicy policy;
  /**
   * Soft references let memory pressure clear entries. The set is null under policies without
   * reuse, so addReusable only unpins and getReusable returns null.
   */
  public final Set<SoftReference<ReusableBitmapDrawable>> reusable;

  public BitmapLruCache(int maxSize, BitmapCache.CachePolicy policy) {
    super(maxSize);
    this.policy = policy;
    boolean reusableItems = false;
    // Only the first two policies keep removed bitmaps for reuse
    switch (policy.ordinal()) {
      case 0:
      case 1:
        reusableItems = true;
    }

    this.reusable = reusableItems?
      Collections.synchronizedSet(new HashSet<SoftReference<ReusableBitmapDrawable>>()):
      null;
  }

  public void addReusable(ReusableBitmapDrawable drawable) {
    // Unpinning happens before the reuse check. Under the recycling policy, which has no reuse
    // set, this is the step that lets the drawable recycle.
    drawable.pin(false);
    if (this.reusable != null && drawable.hasBitmap() && drawable.isReusable()) {
      synchronized (this.reusable) {
        this.reusable.add(new SoftReference<>(drawable));
      }
    }
  }

  public Bitmap getReusable(int w, int h) {
    if (this.reusable == null) {
      return null;
    } else {
      // Iterating a synchronized set needs its lock held by hand.
      synchronized (this.reusable) {
        Iterator iterator = this.reusable.iterator();

        while (iterator.hasNext()) {
          // Entries that were cleared, recycled or made immutable are dropped during the scan. A
          // match needs exact width and height, so a 200×100 bitmap never serves a 100×200
          // request.
          ReusableBitmapDrawable drawable = (ReusableBitmapDrawable) ((SoftReference) iterator.next()).get();
          if (drawable != null && drawable.hasBitmap() && drawable.isReusable()) {
            if (
              drawable.getIntrinsicWidth() == w &&
              drawable.getIntrinsicHeight() == h) {
              iterator.remove();
              return drawable.getBitmap();
            }
          } else {
            iterator.remove();
          }
        }

        return null;
      }
    }
  }

  public ReusableBitmapDrawable cacheBitmap(ReusableBitmapDrawable cachable) {
    if (cachable != null) {
      cachable.pin(true);
      // put returns the previous drawable for the key, and LruCache also passes that drawable to
      // entryRemoved.
      return this.put(cachable.cacheKey, cachable);
    } else {
      return null;
    }
  }

  @Override
  public void entryRemoved(boolean evicted, String key, ReusableBitmapDrawable oldValue, ReusableBitmapDrawable newValue) {
    this.addReusable(oldValue);
  }

  @Override
  public int sizeOf(String key, ReusableBitmapDrawable value) {
    // Sizes are in bytes, so maxSize is a byte budget.
    return value.byteCount;
  }
}
