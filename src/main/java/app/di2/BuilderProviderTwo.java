package app.di2;

/**
 * Each get() builds a new DetailsFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderTwo implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderTwo(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new DetailsFragmentComponentBuilder(null);
  }
}
