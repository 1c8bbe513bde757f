package app.di2;

/**
 * Each get() builds a new FiltersFragmentSubcomponentBuilder; nothing is cached.
 */
public class BuilderProviderTwelve implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderTwelve(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new FiltersFragmentSubcomponentBuilder(null);
  }
}
