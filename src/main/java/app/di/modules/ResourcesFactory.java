package app.di.modules;

import android.app.Application;
import android.content.res.Resources;

import r.w.u_2;

/**
 * Each get() fetches the Application again and returns its Resources through AndroidModule.
 */
public final class ResourcesFactory implements s.c.b {

    public final u.a.a<Application> applicationProvider;

    public final AndroidModule module;

    public ResourcesFactory(AndroidModule module, u.a.a<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        Resources resources =
                module.provideResources(applicationProvider.get());
        u_2.b(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }

}
