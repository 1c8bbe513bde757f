/*
 * Shared base for fragments: it holds Dagger-injected analytics and child-fragment injection and
 * hooks three lifecycle callbacks. Creation reports the screen to analytics, pausing hides the
 * soft keyboard, and destroying the view calls unbindViews on the subclass.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.di.HasFragmentInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseFragment : Fragment(), HasFragmentInjector, HasSupportFragmentInjector {

  /**
   * lateinit: injection must finish before onCreate reads it, or the access throws.
   */
  @Inject
  lateinit var analyticsHelper: AnalyticsTracker

  @Inject
  lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

  /** Called from [onDestroyView] so subclasses can release their view references. */
  abstract fun unbindViews()

  /**
   * Does nothing when the fragment has no view, because a window token is needed. requireContext
   * throws if the fragment is detached.
   */
  fun hideKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = view
    if (view != null) {
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activity = requireActivity()
    // The runtime subclass name is used as both screen name and class override, so each concrete
    // fragment reports under its own name.
    val name = javaClass.simpleName
    analyticsHelper.analytics.setCurrentScreen(activity, name, name)
  }

  /**
   * super runs first, and only then are subclass view references released.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    unbindViews()
  }

  override fun onPause() {
    super.onPause()
    hideKeyboard()
  }

  override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = childFragmentInjector

}
