/*
 * Builds a new CompareViewModel on every get call, passing the repository, image loader, settings
 * and date formatter taken from their providers. Each provider is asked again on each call, so
 * whatever instance policy the providers have carries over to each view model.
 */
package app.compare;

import app.repository.Repository;
import app.image.ImageLoader;
import app.analytics.AppSettings;
import app.analytics.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareViewModelFactory implements Factory<CompareViewModel> {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<ImageLoader> bitmapLoaderProvider;
    public final Provider<AppSettings> sharedPreferencesHelperProvider;
    public final Provider<Repository> repositoryProvider;

    @Override
    public CompareViewModel get() {
        // The argument order matches the CompareViewModel constructor, which differs from the
        // field order here.
        return new CompareViewModel(this.repositoryProvider.get(), this.bitmapLoaderProvider.get(), this.sharedPreferencesHelperProvider.get(), this.dateFormatterProvider.get());
    }

    public CompareViewModelFactory(Provider<Repository> repositoryProvider, Provider<ImageLoader> bitmapLoaderProvider, Provider<AppSettings> sharedPreferencesHelperProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bitmapLoaderProvider = bitmapLoaderProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }
}
