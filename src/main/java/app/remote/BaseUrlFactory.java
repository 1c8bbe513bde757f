package app.remote;

import android.content.Context;

import s.c.b;
import u.a.a;

public final class BaseUrlFactory implements b {

    public final a<Context> contextProvider;

    public BaseUrlFactory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Every get() builds a new BaseUrl and reads the resource again.
        return new BaseUrl(contextProvider.get());
    }
}
