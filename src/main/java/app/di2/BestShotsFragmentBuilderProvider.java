package app.di2;

/**
 * Each get() builds a new BestShotsFragmentComponentBuilder; nothing is cached.
 */
public class BestShotsFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BestShotsFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new BestShotsFragmentComponentBuilder(null);
  }
}
