package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Stand-in for dagger-android-support's interface of the same name. Every release that has it
 * (up to 2.23) types it with the old support-library Fragment; this one takes AndroidX's, as the
 * Jetifier would have rewritten it. Provides the injector of a fragment's children.
 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
