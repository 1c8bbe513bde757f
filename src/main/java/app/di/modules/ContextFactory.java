package app.di.modules;

import android.app.Application;
import android.content.Context;

import r.w.u_2;

/**
 * Each get() fetches the Application again and returns its application context via AndroidModule.
 */
public final class ContextFactory implements s.c.b {

    public final u.a.a<Application> applicationProvider;

    public final AndroidModule module;

    public ContextFactory(AndroidModule module, u.a.a<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        Context context = module.provideAppContext(applicationProvider.get());
        u_2.b(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
