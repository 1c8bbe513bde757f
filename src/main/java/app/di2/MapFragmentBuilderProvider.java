package app.di2;

/**
 * Each get() builds a new MapFragmentComponentBuilder; nothing is cached.
 */
public class MapFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public MapFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new MapFragmentComponentBuilder(null);
  }
}
