package app.di2;

/**
 * Each get() builds a new MapFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderSixteen implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderSixteen(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new MapFragmentComponentBuilder(null);
  }
}
