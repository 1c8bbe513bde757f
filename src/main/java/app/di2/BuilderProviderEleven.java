package app.di2;

/**
 * Each get() builds a new AroundMeFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderEleven implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderEleven(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new AroundMeFragmentComponentBuilder(null);
  }
}
