package app.di2;

/**
 * Each get() builds a new MainActivityComponentBuilder; nothing is cached.
 */
public class BuilderProviderOne implements javax.inject.Provider {

  public final AppComponent component;

  public BuilderProviderOne(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivityComponentBuilder(null);
  }
}
