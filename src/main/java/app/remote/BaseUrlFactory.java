/*
 * Dagger factory that builds a new BaseUrl from the provided Context on each get call, so each
 * call re-reads the string resource.
 */
package app.remote;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BaseUrlFactory implements Factory {

    public final Provider<Context> contextProvider;

    public BaseUrlFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new BaseUrl(contextProvider.get());
    }
}
