package app.di2;

/**
 * Each get() builds a new FiltersFragmentComponentBuilder; nothing is cached.
 */
public class FiltersFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public FiltersFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new FiltersFragmentComponentBuilder(null);
  }
}
