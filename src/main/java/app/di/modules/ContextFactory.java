/*
 * Supplies the application Context by asking its provider for the Application on each get() and
 * calling AndroidModule.provideAppContext.
 */
package app.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Application> applicationProvider;

    public final AndroidModule module;

    public ContextFactory(AndroidModule module, javax.inject.Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        Context context = module.provideAppContext(applicationProvider.get());
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injected code.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
