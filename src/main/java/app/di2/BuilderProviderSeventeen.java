package app.di2;

/**
 * Each get() builds a new CameraFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderSeventeen implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderSeventeen(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new CameraFragmentComponentBuilder(null);
  }
}
