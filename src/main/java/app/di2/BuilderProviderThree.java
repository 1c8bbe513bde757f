package app.di2;

/**
 * Each get() builds a new ActivationFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderThree implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderThree(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new ActivationFragmentComponentBuilder(null);
  }
}
