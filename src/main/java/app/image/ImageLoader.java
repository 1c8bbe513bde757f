/*
 * Fetches images over HTTP with the shared OkHttp client, either as decoded Bitmaps backed by a
 * memory and disk BitmapCache or as files saved to the app cache directory and exposed through a
 * FileProvider content URI. Both loaders do their blocking work inside a Callable wrapped in an
 * RxJava source. Nothing runs until a subscriber arrives, and the work runs on whatever scheduler
 * the caller picks. loadBitmap checks the cache before the network, stores each fresh decode back
 * into it, and uses pendingUrls to mark URLs being loaded. downloadToUri bypasses the cache and
 * hands the response stream to copyStreamToFile.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.bitmap.cache.BitmapCache;
import app.bitmap.cache.ReusableBitmapDrawable;


public final class ImageLoader {

    public final OkHttpClient okHttpClient;
    public final Context context;
    public final BitmapCache bitmapCache;

    public ImageLoader(OkHttpClient okHttpClient, final Context context) {
        this.okHttpClient = okHttpClient;
        this.context = context;
        // The cache is built once per loader, and its disk part lives in the same cache directory
        // that downloadToUri writes its files into.
        BitmapCache.BitmapCacheBuilder builder = new BitmapCache.BitmapCacheBuilder(this.context);
        builder.setMemoryCacheEnabled(true);
        // 50 * 1024 * 1024 evaluates to 52,428,800, and the disk size below, 512 * 1024 * 1024, to
        // 536,870,912; both fit in an int without overflow.
        builder.setMemoryCacheMaxSize(50 * 1024 * 1024);
        builder.setDiskCacheEnabled(true);
        builder.setDiskCacheLocation(this.context.getCacheDir());
        builder.setDiskCacheSize(512 * 1024 * 1024);
        bitmapCache = builder.build();
    }

    /**
     * A URL is added before its cache lookup and removed in the finally block, so a second
     * loadBitmap call for the same URL while the first is running returns null instead of loading
     * it again.
     */
    public final Set<String> pendingUrls = new LinkedHashSet<>();


    /**
     * The Maybe completes empty when url is null or already pending, the status is not 2xx, the
     * download is interrupted, or the bytes do not decode, because RxJava 2 treats a null result
     * from fromCallable as empty; any other IOException becomes the Maybe's error.
     */
    public final io.reactivex.Maybe<Bitmap> loadBitmap(final String url)  {
        Callable<Bitmap> loader = new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws IOException {
                Bitmap bitmap = null;
                // Set.add returns false for a URL already present, which is what skips repeated
                // loads; a null URL never enters the set.
                if (url != null && pendingUrls.add(url)) {
                    try {
                        ReusableBitmapDrawable drawable = bitmapCache.get(url);
                        if(drawable != null) {
                            bitmap = drawable.getBitmap();
                        }
                        // A cache entry whose drawable holds no bitmap is treated like a miss and
                        // fetched again.
                        if (bitmap == null) {
                            try {
                                Request bitmapRequest = new Request.Builder().url(url).build();

                                Response response = okHttpClient.newCall(bitmapRequest).execute();
                                if (response.isSuccessful()) {
                                    InputStream inputStream = null;

                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        inputStream = body.byteStream();
                                    }
                                    // With no body, inputStream stays null, decodeStream returns
                                    // null, and nothing is cached.
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                    if (bitmap != null) {
                                        // Only successful decodes are stored, keyed by the URL
                                        // string, so the next call for that URL is served by the
                                        // cache lookup above.
                                        bitmapCache.put(url, bitmap);
                                    }

                                }
                                // Closing the response frees its connection, successful or not.
                                response.close();
                            } catch (InterruptedIOException e) {
                                // Interrupted downloads are only logged
                                timber.log.Timber.d(e);
                            }
                        }
                    } finally {
                        // Removing the URL in finally frees it even when the request throws, so a
                        // failed load doesn't block later attempts.
                        pendingUrls.remove(url);
                    }
                }
                return bitmap;
            }
        };
        // Wrap the callable in a Maybe
        return io.reactivex.Maybe.fromCallable(loader);
    }

    /**
     * Emits a content URI for a new file holding the response bytes. A non-2xx status fails the
     * Single. A missing body leaves the new file empty, and its URI is still emitted.
     */
    public final io.reactivex.Single<Uri> downloadToUri(final String url) {
        Callable<Uri> downloader = new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                Request bitmapRequest = new Request.Builder().url(url).build();

                Response response = okHttpClient.newCall(bitmapRequest).execute();
                // Any non-2xx status closes the response and fails the Single with this exception.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new Exception("Problem with file");
                }

                // The time stamp names the file and a unique suffix keeps two downloads in the same
                // second apart. The .jpg suffix is fixed whatever the content type.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_";
                // The prefix is far longer than the three characters createTempFile requires, and
                // the file is created on disk before any bytes are copied.
                File imgFile = File.createTempFile(fileName, ".jpg", context.getCacheDir());
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream inputStream = body.byteStream();
                    if (inputStream != null) {
                        copyStreamToFile(imgFile, inputStream);
                    }
                }

                // The authority is the package name plus .provider, and the cache directory must
                // be among the paths that provider shares, otherwise getUriForFile throws
                // IllegalArgumentException.
                return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imgFile);

            }
        };
        // Wrap the callable in a Single
        return io.reactivex.Single.fromCallable(downloader);
    }

    // Copies the stream into the file and closes both streams
    public final void copyStreamToFile(File file, InputStream inputStream) throws IOException {
        // Listing the given stream as a try resource makes this method close it, along with the
        // output, on return or on an exception; opening FileOutputStream truncates any existing
        // content of the file.
        try (InputStream input = inputStream; OutputStream output = new FileOutputStream(file)) {
            final byte[] buffer = new byte[1024 * 8];
            int read;
            // The 8,192-byte buffer is reused for every chunk, read returns -1 only at end of
            // stream, and the >= 0 test lets a zero-byte read write nothing and loop again.
            while ((read = input.read(buffer)) >= 0) {
                output.write(buffer, 0, read);
            }
        }
    }
}
