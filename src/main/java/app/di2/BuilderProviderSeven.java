package app.di2;

/**
 * Each get() builds a new WeatherFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderSeven implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderSeven(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new WeatherFragmentComponentBuilder(null);
  }
}
