package app.di2;

/**
 * Each get() builds a new WeatherFragmentComponentBuilder; nothing is cached.
 */
public class WeatherFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public WeatherFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new WeatherFragmentComponentBuilder(null);
  }
}
