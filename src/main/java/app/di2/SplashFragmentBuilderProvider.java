package app.di2;

/**
 * Each get() builds a new SplashFragmentComponentBuilder; nothing is cached.
 */
public class SplashFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public SplashFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new SplashFragmentComponentBuilder(null);
  }
}
