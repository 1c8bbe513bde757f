/*
 * Dagger factory that builds a new WeatherViewModel on each get call, taking AppSettings from the
 * provider at that moment rather than once at construction.
 */
package app.weather.ui;

import app.analytics.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModelFactory implements Factory<WeatherViewModel> {
  public final Provider<AppSettings> repositoryProvider;

  public WeatherViewModelFactory(Provider<AppSettings> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WeatherViewModel get() {
    AppSettings appSettings = repositoryProvider.get();
    return new WeatherViewModel(appSettings);
  }
}
