/*
 * Holds its target weakly so a queued task does not keep it alive. When run, it force-recycles the
 * target drawable if it is still reachable.
 */
package app.bitmap.cache;

import java.lang.ref.WeakReference;

public abstract class WeakTaskRunnable<T> implements Runnable {
  public final WeakReference<T> target;

  public WeakTaskRunnable(T object) {
    this.target = new WeakReference<>(object);
  }

  @Override
  public final void run() {
    T object = this.target.get();
    if (object != null) {
      ReusableBitmapDrawable.scheduleRecycle((ReusableBitmapDrawable) object, true);
    }
  }
}
