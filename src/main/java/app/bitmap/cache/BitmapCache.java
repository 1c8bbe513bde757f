package app.bitmap.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Bitmaps by URL: a memory cache of drawables in front of a disk cache of PNG files. The disk cache
 * opens in the background; until it is open only the memory cache answers.
 */
public final class BitmapCache {

    /** What happens to bitmaps that leave the memory cache: kept for reuse, or recycled. */
    public enum CachePolicy {
        REUSE, REUSE_PINNED, RECYCLE
    }

    private final Context context;
    private final BitmapLruCache memoryCache;
    private DiskLruCache diskCache;

    BitmapCache(BitmapCacheBuilder builder) {
        this.context = builder.context;
        this.memoryCache = builder.memoryCacheEnabled ? new BitmapLruCache(builder.memoryCacheMaxSize, CachePolicy.REUSE) : null;
        if (builder.diskCacheEnabled && builder.diskCacheLocation != null) {
            new BitmapLoadTask(builder, this).execute();
        }
    }

    synchronized void setDiskCache(DiskLruCache diskCache) {
        this.diskCache = diskCache;
    }

    public ReusableBitmapDrawable getFromMemoryCache(String url) {
        return memoryCache != null ? memoryCache.get(url) : null;
    }

    /** From memory, else from disk (then kept in memory too); null when neither has it. */
    public ReusableBitmapDrawable get(String url) {
        ReusableBitmapDrawable drawable = getFromMemoryCache(url);
        if (drawable != null) {
            return drawable;
        }
        DiskLruCache disk;
        synchronized (this) {
            disk = diskCache;
        }
        if (disk == null) {
            return null;
        }
        try {
            DiskLruCache.Snapshot snapshot = disk.get(key(url));
            if (snapshot == null) {
                return null;
            }
            Bitmap bitmap;
            try (InputStream input = snapshot.getInputStream(0)) {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                snapshot.close();
            }
            return bitmap != null ? cache(url, bitmap) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Keeps the bitmap in memory and writes it to disk. */
    public ReusableBitmapDrawable put(String url, Bitmap bitmap) {
        DiskLruCache disk;
        synchronized (this) {
            disk = diskCache;
        }
        if (disk != null) {
            try {
                DiskLruCache.Editor editor = disk.edit(key(url));
                if (editor != null) {
                    try (OutputStream output = editor.newOutputStream(0)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
                    }
                    editor.commit();
                }
            } catch (IOException ignored) {
                // the bitmap stays in memory only
            }
        }
        return cache(url, bitmap);
    }

    private ReusableBitmapDrawable cache(String url, Bitmap bitmap) {
        ReusableBitmapDrawable drawable = new ReusableBitmapDrawable(url, context.getResources(), bitmap, CachePolicy.REUSE, 0);
        if (memoryCache != null) {
            memoryCache.cacheBitmap(drawable);
        }
        return drawable;
    }

    /** Disk cache keys are the MD5 of the URL in hex, as the disk cache allows only [a-z0-9_-]. */
    private static String key(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class BitmapCacheBuilder {
        final Context context;
        boolean memoryCacheEnabled;
        int memoryCacheMaxSize;
        boolean diskCacheEnabled;
        public File diskCacheLocation;
        public long diskCacheMaxSize;

        public BitmapCacheBuilder(Context context) {
            this.context = context;
        }

        public BitmapCacheBuilder setMemoryCacheEnabled(boolean enabled) {
            this.memoryCacheEnabled = enabled;
            return this;
        }

        public BitmapCacheBuilder setMemoryCacheMaxSize(int size) {
            this.memoryCacheMaxSize = size;
            return this;
        }

        public BitmapCacheBuilder setDiskCacheEnabled(boolean enabled) {
            this.diskCacheEnabled = enabled;
            return this;
        }

        public BitmapCacheBuilder setDiskCacheLocation(File location) {
            this.diskCacheLocation = location;
            return this;
        }

        public BitmapCacheBuilder setDiskCacheSize(long size) {
            this.diskCacheMaxSize = size;
            return this;
        }

        public BitmapCache build() {
            return new BitmapCache(this);
        }
    }
}
