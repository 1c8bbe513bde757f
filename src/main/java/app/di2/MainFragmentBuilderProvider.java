package app.di2;

/**
 * Each get() builds a new MainFragmentComponentBuilder; nothing is cached.
 */
public class MainFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public MainFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new MainFragmentComponentBuilder(null);
  }
}
