package app.di2;

/**
 * Each get() builds a new AroundMeFragmentComponentBuilder; nothing is cached.
 */
public class AroundMeFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public AroundMeFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new AroundMeFragmentComponentBuilder(null);
  }
}
