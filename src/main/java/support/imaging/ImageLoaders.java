package support.imaging;

import android.view.View;

import com.bumptech.glide.Glide;

import app.image.ImageRequestManager;

/**
 * The app's entry to Glide: request managers come from i.c.a.GeneratedRequestManagerFactory, so
 * they are ImageRequestManagers.
 */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageRequestManager with(View view) {
        return (ImageRequestManager) Glide.with(view);
    }
}
