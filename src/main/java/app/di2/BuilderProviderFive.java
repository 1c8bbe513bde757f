package app.di2;

/**
 * Each get() builds a new ArchiveFragmentComponentBuilder; nothing is cached.
 */
public class BuilderProviderFive implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public BuilderProviderFive(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new ArchiveFragmentComponentBuilder(null);
  }
}
