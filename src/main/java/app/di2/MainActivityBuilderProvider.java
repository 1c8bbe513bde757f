/*
 * Each get() creates a new MainActivityComponentBuilder on the held AppComponent instance; nothing
 * is cached.
 */
package app.di2;

public class MainActivityBuilderProvider implements javax.inject.Provider {

  public final AppComponent component;

  public MainActivityBuilderProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivityComponentBuilder(null);
  }
}
