package app.di;

/**
 * Marker for fragments that {@link FragmentInjectionCallbacks} injects when they are created.
 */
public interface HasFragmentInjector {}
