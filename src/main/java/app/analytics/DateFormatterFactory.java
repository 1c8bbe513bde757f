/*
 * Dagger factory that creates a new DateFormatter bound to the provided Context on each get().
 */
package app.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateFormatterFactory implements Factory {
    public final Provider<Context> contextProvider;

    public DateFormatterFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new DateFormatter(this.contextProvider.get());
    }
}
