package app.di2;

/**
 * Each get() builds a new CompareFragmentComponentBuilder; nothing is cached.
 */
public class CompareFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public CompareFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new CompareFragmentComponentBuilder(null);
  }
}
