package app.ui.bestshots;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import r.w.u_2;

import v.l;
import v.p.c.h;
import v.p.c.i_2;

/**
 * Calls u_2.b with the fragment whatever string arrives; only a null string throws.
 */
public final class ReloadFragmentLambda extends i_2 implements v.p.b.b {
  @SuppressWarnings("ConstantConditions")
  @Override
  public Object invoke(Object o) {
    if ((String) o == null) {
      h.a("it");
      throw null;
    }
    u_2.b(fragment);
    return l.a;
  }

  public final BestShotsFragment fragment;

  public ReloadFragmentLambda(BestShotsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
