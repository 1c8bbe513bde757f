/*
 * Opens the disk cache off the main thread, then hands it to the listener on the main thread
 * through setDiskCache.
 */
package app.bitmap.cache;

import android.os.AsyncTask;

import java.io.IOException;

import com.jakewharton.disklrucache.DiskLruCache;

public class BitmapLoadTask extends AsyncTask<Void, Void, DiskLruCache> {
  public final BitmapCache.BitmapCacheBuilder request;
  public final BitmapCache listener;

  public BitmapLoadTask(BitmapCache.BitmapCacheBuilder request, BitmapCache listener) {
    this.request = request;
    this.listener = listener;
  }

  @Override
  public DiskLruCache doInBackground(Void... params) {
    DiskLruCache result = null;

    try {
      // Uses version 0 and one value per entry. An IOException leaves result null, and null is
      // what the listener receives.
      result = DiskLruCache.open(request.diskCacheLocation, 0, 1, request.diskCacheMaxSize);
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    return result;
  }

  @Override
  public void onPostExecute(DiskLruCache result) {
    listener.setDiskCache(result);
  }
}
