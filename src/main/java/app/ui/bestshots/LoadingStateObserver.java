/*
 * Observer of the best-shots UI state that sets the visibility of the fragment's progress bar
 * through its binding on each emission.
 */
package app.ui.bestshots;

import android.view.View;
import android.widget.ProgressBar;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver implements Observer {
  @Override
  public void onChanged(Object o) {
    // Only the Idle singleton makes the bar visible; every other state, and null, hides it with
    // GONE, so it takes no layout space.
    if (Intrinsics.areEqual((BestShotsFragment.BestShotsState) o, BestShotsFragment.BestShotsState.Idle.INSTANCE)) {
      ProgressBar progressBar = fragment.getBinding().progressBar;
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
      progressBar.setVisibility(View.VISIBLE);
    } else {
      ProgressBar progressBar = fragment.getBinding().progressBar;
      Intrinsics.checkExpressionValueIsNotNull(progressBar, "binding.progressBar");
      progressBar.setVisibility(View.GONE);
    }
  }

  public final BestShotsFragment fragment;

  public LoadingStateObserver(BestShotsFragment fragment) {
    this.fragment = fragment;
  }
}
