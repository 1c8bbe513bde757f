package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.glide.j;
import app.glide.l;
import app.glide.m;
import i.c.a.r.f;
import i.c.a.r.g;
import i.c.a.r.m.k;

/**
 * The overrides cast super's results to ImageRequestBuilder so chained calls keep this type.
 * Methods returning l or i.c.a.v.a still need a cast at the call site.
 */
public class ImageRequestBuilder<TranscodeType> extends l implements Cloneable {
    public ImageRequestBuilder(i.c.a.e glide, m requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public i.c.a.v.a b(boolean flag) {
        return (ImageRequestBuilder) super.b(flag);
    }

    @Override
    public i.c.a.v.a d() {
        return (ImageRequestBuilder) super.d();
    }

    @Override
    public i.c.a.v.a e() {
        return (ImageRequestBuilder) super.e();
    }

    @Override
    public i.c.a.v.a f() {
        return (ImageRequestBuilder) super.f();
    }

    @Override
    public i.c.a.v.a a(float value) {
        return (ImageRequestBuilder) super.a(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(k strategy) {
        return (ImageRequestBuilder) super.a(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public i.c.a.v.a a(j priority) {
        return (ImageRequestBuilder) super.a(priority);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(Drawable drawable) {
        return (ImageRequestBuilder) super.a(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a(int resourceId) {
        return (ImageRequestBuilder) super.a(resourceId);
    }

    @Override
    public i.c.a.v.a a(boolean flag) {
        return (ImageRequestBuilder) super.a(flag);
    }

    @Override
    public i.c.a.v.a a(int width, int height) {
        return (ImageRequestBuilder) super.a(width, height);
    }

    @Override
    public i.c.a.v.a a(f key) {
        return (ImageRequestBuilder) super.a(key);
    }

    @Override
    public i.c.a.v.a a(g option, Object value) {
        return (ImageRequestBuilder) super.a(option, value);
    }

    @Override
    public i.c.a.v.a a(Class resourceClass) {
        return (ImageRequestBuilder) super.a(resourceClass);
    }

    @Override
    public i.c.a.v.a a(i.c.a.r.o.b.j downsampleStrategy) {
        return (ImageRequestBuilder) super.a(downsampleStrategy);
    }

    @Override
    public l a_5(i.c.a.v.a options) {
        // a_5 and the a(i.c.a.v.a) override below both end in super.a_5, so the two entry points
        // behave the same.
        return (ImageRequestBuilder) super.a_5(options);
    }

    @Override
    public i.c.a.v.a a(i.c.a.v.a options) {
        return (ImageRequestBuilder) super.a_5(options);
    }

    @Override
    public l a(i.c.a.v.e listener) {
        // The listener and model overrides ignore super's return value and return this, so the
        // chain always continues on this builder.
        super.a(listener);
        return this;
    }

    @Override
    public l a(Object model) {
        super.a(model);
        return this;
    }

    @Override
    public l a(String model) {
        super.a(model);
        return this;
    }

    @Override
    public l a(Uri uri) {
        super.a(uri);
        return this;
    }

    @Override
    public i.c.a.v.a a(i.c.a.r.k transformation) {
        // Routes to the two-argument a with true, not to super.a(transformation).
        return (ImageRequestBuilder) a(transformation, true);
    }
}
