package app.di2;

/**
 * Each get() builds a new BestShotsFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderFour implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderFour(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new BestShotsFragmentComponentBuilder(null);
  }
}
