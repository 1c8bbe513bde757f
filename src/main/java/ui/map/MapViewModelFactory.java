/*
 * Dagger factory that builds a new MapViewModel on every get(), passing the LocalDataManager
 * obtained from the provider at that moment.
 */
package ui.map;

import app.local.LocalDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModelFactory implements Factory<MapViewModel> {
    public final Provider<LocalDataManager> dataManagerProvider;

    @Override
    public MapViewModel get() {
        return new MapViewModel(this.dataManagerProvider.get());
    }

    public MapViewModelFactory( Provider<LocalDataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

}
