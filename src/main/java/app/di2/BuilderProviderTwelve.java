package app.di2;

/**
 * Each get() builds a new FiltersFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderTwelve implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderTwelve(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new FiltersFragmentComponentBuilder(null);
  }
}
