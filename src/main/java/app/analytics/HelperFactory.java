/*
 * Dagger factory that creates a new ScreenBounds from the provided Context on each get().
 */
package app.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory {
    public final Provider<Context> contextProvider;

    public HelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new ScreenBounds(this.contextProvider.get());
    }
}
