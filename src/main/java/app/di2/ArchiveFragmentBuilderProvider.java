package app.di2;

/**
 * Each get() builds a new ArchiveFragmentComponentBuilder; nothing is cached.
 */
public class ArchiveFragmentBuilderProvider implements javax.inject.Provider {
  public final AppComponent.MainActivityComponent component;

  public ArchiveFragmentBuilderProvider(AppComponent.MainActivityComponent component) {
    this.component = component;
  }


  @Override
  public Object get() {
    return component.new ArchiveFragmentComponentBuilder(null);
  }
}
