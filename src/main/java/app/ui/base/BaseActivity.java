/*
 * Abstract base activity that answers Dagger's fragment-injector requests with its
 * dispatchingAndroidInjector field. Subclasses inherit this lookup, so fragments attached to them
 * can be injected once the field is set.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The dispatchingAndroidInjector field must be assigned before supportFragmentInjector() is called; otherwise it throws
 * UninitializedPropertyAccessException.
 */
public abstract class BaseActivity extends AppCompatActivity implements dagger.android.support.HasSupportFragmentInjector {

  @Override
  public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
    dagger.android.DispatchingAndroidInjector<Fragment> injector = this.dispatchingAndroidInjector;
    if (injector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
      throw null;
    }
    return injector;
  }

  /**
   * Public and non-final so it can be assigned from outside; nothing in this class writes it.
   */
  public dagger.android.DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
}
