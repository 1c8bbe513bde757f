package app.bitmap.cache;

import android.os.AsyncTask;

import java.io.IOException;

import lib.disk.BitmapDecoder;

public class BitmapLoadTask extends AsyncTask<Void, Void, BitmapDecoder> {
  public final BitmapCache.BitmapCacheBuilder request;
  public final BitmapCache listener;

  public BitmapLoadTask(BitmapCache.BitmapCacheBuilder request, BitmapCache listener) {
    this.request = request;
    this.listener = listener;
  }

  @Override
  public BitmapDecoder doInBackground(Void... params) {
    BitmapDecoder result = null;

    try {
      result = BitmapDecoder.open(request.diskCacheLocation, 0, 1, request.diskCacheMaxSize);
    } catch (IOException ex) {
      ex.printStackTrace();
    }

    return result;
  }

  @Override
  public void onPostExecute(BitmapDecoder result) {
    listener.setDiskCache(result);
  }
}
