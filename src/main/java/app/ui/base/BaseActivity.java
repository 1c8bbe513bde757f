package app.ui.base;

import androidx.fragment.app.Fragment;

import r.b.k.h;

/**
 * The dispatchingAndroidInjector field must be assigned before b() is called; otherwise b() throws
 * NullPointerException.
 */
public abstract class BaseActivity extends h implements s.b.e.a {

  @Override
  public s.b.a<Fragment> b() {
    s.b.b<Fragment> injector = this.dispatchingAndroidInjector;
    if (injector == null) {
      v.p.c.h.b("dispatchingAndroidInjector");
      throw null;
    }
    return injector;
  }

  public s.b.b<Fragment> dispatchingAndroidInjector;
}
