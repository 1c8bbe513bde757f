/*
 * Dagger factory that builds a new CameraViewModel on each get call from eight providers held
 * since construction. Nothing is cached here, so whether dependencies are shared between view
 * models depends on what each Provider returns.
 */
package app.camera.tiles;

import app.analytics.AnalyticsTracker;
import app.analytics.AppSettings;
import app.analytics.DateFormatter;
import app.image.ImageLoader;
import app.local.LocalDataManager;
import app.repository.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPresenterFactory implements Factory<CameraViewModel> {
    /**
     * Each field keeps a Provider, not an instance, so every get call asks the provider again.
     */
    public final Provider<Repository> repository;
    public final Provider<ImageLoader> navigator;
    public final Provider<DateFormatter> settings;
    public final Provider<LocalDataManager> cache;
    public final Provider<LogoRotator> resourceProvider;
    public final Provider<AppSettings> locationTracker;
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<LanguageManager> languageManager;

    /**
     * Providers are only stored; no dependency is created until get runs.
     */
    public CameraPresenterFactory(Provider<Repository> repository, Provider<ImageLoader> navigator,
            Provider<DateFormatter> settings, Provider<LocalDataManager> cache,
            Provider<LogoRotator> resourceProvider, Provider<AppSettings> locationTracker,
            Provider<AnalyticsTracker> analytics, Provider<LanguageManager> languageManager) {
        // Fields are assigned in parameter order, and get reads them back in the same order to fit
        // the CameraViewModel constructor.
        this.repository = repository;
        this.navigator = navigator;
        this.settings = settings;
        this.cache = cache;
        this.resourceProvider = resourceProvider;
        this.locationTracker = locationTracker;
        this.analytics = analytics;
        this.languageManager = languageManager;
    }

    @Override
    public CameraViewModel get() {
        // Arguments follow the constructor's order. Field names do not match their types
        // (navigator gives the ImageLoader, settings the DateFormatter, cache the
        // LocalDataManager, resourceProvider the LogoRotator, locationTracker the
        // AppSettings), so match them by type.
        return new CameraViewModel((Repository) this.repository.get(), (ImageLoader) this.navigator.get(),
            (DateFormatter) this.settings.get(), (LocalDataManager) this.cache.get(),
            (LogoRotator) this.resourceProvider.get(),
            (AppSettings) this.locationTracker.get(), (AnalyticsTracker) this.analytics.get(),
            (LanguageManager) this.languageManager.get());
    }
}
