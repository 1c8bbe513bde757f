package app.di2;

/**
 * Each get() builds a new CameraFragmentComponentBuilder; nothing is cached.
 */
public class CameraFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public CameraFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new CameraFragmentComponentBuilder(null);
  }
}
