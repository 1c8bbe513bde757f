package app.di2;

/**
 * Each get() builds a new SettingsFragmentComponentBuilder; nothing is cached.
 */
public class SettingsFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public SettingsFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new SettingsFragmentComponentBuilder(null);
  }
}
