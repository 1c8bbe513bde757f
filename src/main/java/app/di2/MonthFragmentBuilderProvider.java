package app.di2;

/**
 * Each get() builds a new MonthFragmentComponentBuilder; nothing is cached.
 */
public class MonthFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public MonthFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new MonthFragmentComponentBuilder(null);
  }
}
