package app.image;

import android.graphics.drawable.Drawable;

import app.glide.j;
import i.c.a.r.g;
import i.c.a.r.m.k;
import i.c.a.v.f;

/**
 * Each override calls the same method on super and casts the result to ImageRequestOptions. A
 * ClassCastException here means super returned an object of another type.
 */
public final class ImageRequestOptions extends f implements Cloneable {
    @Override
    public i.c.a.v.a b(boolean flag) {
        return (ImageRequestOptions) super.b(flag);
    }

    @Override
    public i.c.a.v.a c() {
        // Unlike the other overrides, this one sets x itself and never calls super.c().
        x = true;
        return this;
    }

    @Override
    public i.c.a.v.a clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public i.c.a.v.a d() {
        return (ImageRequestOptions) super.d();
    }

    @Override
    public i.c.a.v.a e() {
        return (ImageRequestOptions) super.e();
    }

    @Override
    public i.c.a.v.a f() {
        return (ImageRequestOptions) super.f();
    }

    @Override
    public i.c.a.v.a a(float value) {
        return (ImageRequestOptions) super.a(value);
    }

    @Override
    public i.c.a.v.a a(k strategy) {
        return (ImageRequestOptions) super.a(strategy);
    }

    @Override
    public i.c.a.v.a a(j priority) {
        return (ImageRequestOptions) super.a(priority);
    }

    @Override
    public i.c.a.v.a a(Drawable drawable) {
        return (ImageRequestOptions) super.a(drawable);
    }

    @Override
    public i.c.a.v.a a(int resourceId) {
        return (ImageRequestOptions) super.a(resourceId);
    }

    @Override
    public i.c.a.v.a a(boolean flag) {
        return (ImageRequestOptions) super.a(flag);
    }

    @Override
    public i.c.a.v.a a(int width, int height) {
        return (ImageRequestOptions) super.a(width, height);
    }

    @Override
    public i.c.a.v.a a(i.c.a.r.f key) {
        return (ImageRequestOptions) super.a(key);
    }

    @Override
    public i.c.a.v.a a(g option, Object value) {
        return (ImageRequestOptions) super.a(option, value);
    }

    @Override
    public i.c.a.v.a a(Class resourceClass) {
        return (ImageRequestOptions) super.a(resourceClass);
    }

    @Override
    public i.c.a.v.a a(i.c.a.r.o.b.j downsampleStrategy) {
        return (ImageRequestOptions) super.a(downsampleStrategy);
    }

    /**
     * The covariant return type lets callers chain without casting.
     */
    @Override
    public ImageRequestOptions a(i.c.a.v.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public i.c.a.v.a a() {
        return (ImageRequestOptions) super.a();
    }

    @Override
    public i.c.a.v.a a(i.c.a.r.k transformation) {
        // Routes to the two-argument a with true, not to super.a(transformation).
        return (ImageRequestOptions) a(transformation, true);
    }
}
