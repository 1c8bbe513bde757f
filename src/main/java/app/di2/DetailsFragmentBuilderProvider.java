package app.di2;

/**
 * Each get() builds a new DetailsFragmentComponentBuilder; nothing is cached.
 */
public class DetailsFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public DetailsFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new DetailsFragmentComponentBuilder(null);
  }
}
