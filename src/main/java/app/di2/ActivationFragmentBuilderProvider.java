package app.di2;

/**
 * Each get() builds a new ActivationFragmentComponentBuilder; nothing is cached.
 */
public class ActivationFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public ActivationFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new ActivationFragmentComponentBuilder(null);
  }
}
