package app.di2;

/**
 * Each get() builds a new MonthFragmentSubcomponentBuilder; nothing is cached.
 */
public class BuilderProviderSix implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderSix(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new MonthFragmentSubcomponentBuilder(null);
  }
}
