package app.di2;

/**
 * Each get() builds a new LegalFragmentComponentBuilder; nothing is cached.
 */
public class LegalFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public LegalFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new LegalFragmentComponentBuilder(null);
  }
}
