package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.glide.l;
import app.glide.m;
import i.c.a.s.h;
import i.c.a.v.f;

public class ImageRequestManager extends m {

    public ImageRequestManager(i.c.a.e glide, h lifecycle, i.c.a.s.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public l a(Class resourceClass) {
        // Every builder made here is an ImageRequestBuilder, which the casts in b(), c() and
        // loadUrl rely on.
        return new ImageRequestBuilder<>(e, this, resourceClass, f);
    }

    @Override
    public l b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public l c() {
        return (ImageRequestBuilder) super.c();
    }

    // Options are always stored as ImageRequestOptions
    @Override
    public void a(f requestOptions) {
        if (requestOptions instanceof ImageRequestOptions) {
            super.a(requestOptions);
        } else {
            // Any other options object is copied into a new ImageRequestOptions, so the stored
            // options are always that type.
            super.a(new ImageRequestOptions().a(requestOptions));
        }
    }

    public ImageRequestBuilder<Drawable> loadUrl(String url) {
        return (ImageRequestBuilder) c().a(url);
    }
}
