package app.di2;

/**
 * Each get() builds a new CompareFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderEight implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderEight(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new CompareFragmentComponentBuilder(null);
  }
}
