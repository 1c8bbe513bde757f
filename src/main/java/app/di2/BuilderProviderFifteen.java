package app.di2;

/**
 * Each get() builds a new LegalFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderFifteen implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderFifteen(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new LegalFragmentComponentBuilder(null);
  }
}
