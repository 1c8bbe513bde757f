package app.di2;

/**
 * Each get() builds a new GeneralFragmentComponentBuilder; nothing is cached.
 */
public class GeneralFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public GeneralFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new GeneralFragmentComponentBuilder(null);
  }
}
