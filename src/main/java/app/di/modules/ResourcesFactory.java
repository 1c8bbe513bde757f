/*
 * Supplies the application's Resources through AndroidModule.provideResources, asking its provider
 * for the Application every time get() runs.
 */
package app.di.modules;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Preconditions;

public final class ResourcesFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Application> applicationProvider;

    public final AndroidModule module;

    public ResourcesFactory(AndroidModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        Resources resources =
                module.provideResources(applicationProvider.get());
        // A null Resources from the module throws a NullPointerException with this message instead
        // of being returned.
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }

}
