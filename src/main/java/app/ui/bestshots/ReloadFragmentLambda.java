/*
 * Kotlin one-argument function bound to a best-shots fragment; super(1) declares its arity, and
 * each invocation returns Unit after the error dialog call.
 */
package app.ui.bestshots;

import app.ui.base.DialogUtils;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls DialogUtils.showError with the fragment whatever string arrives; only a null string throws.
 */
public final class ReloadFragmentLambda extends Lambda implements kotlin.jvm.functions.Function1 {
  @SuppressWarnings("ConstantConditions")
  @Override
  public Object invoke(Object o) {
    if ((String) o == null) {
      Intrinsics.throwJavaNpe("it");
      throw null;
    }
    // The incoming text is not shown; the dialog receives only the fragment.
    DialogUtils.showError(fragment);
    return Unit.INSTANCE;
  }

  public final BestShotsFragment fragment;

  public ReloadFragmentLambda(BestShotsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
