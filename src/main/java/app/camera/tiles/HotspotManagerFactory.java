/*
 * Dagger factory that builds a new HotspotManager from the injected Context on every get call, so
 * callers do not share one manager through it.
 */
package app.camera.tiles;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HotspotManagerFactory implements Factory<HotspotManager> {
    public final Provider<Context> contextProvider;

    public HotspotManagerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public HotspotManager get() {
        return new HotspotManager(this.contextProvider.get());
    }
}
