package app.ui.bestshots;

import android.view.View;
import android.widget.ProgressBar;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import r.o.u_2;

import v.p.c.h;

/**
 * The progress bar shows only in the Idle state; every other state hides it.
 */
public final class LoadingStateObserver<T> implements u_2 {
  @Override
  public void a(Object o) {
    if (h.a((BestShotsFragment.BestShotsState) o, BestShotsFragment.BestShotsState.Idle.INSTANCE)) {
      ProgressBar progressBar = fragment.getBinding().progressBar;
      h.a(progressBar, "binding.progressBar");
      progressBar.setVisibility(View.VISIBLE);
    } else {
      ProgressBar progressBar = fragment.getBinding().progressBar;
      h.a(progressBar, "binding.progressBar");
      progressBar.setVisibility(View.GONE);
    }
  }

  public final BestShotsFragment fragment;

  public LoadingStateObserver(BestShotsFragment fragment) {
    this.fragment = fragment;
  }
}
