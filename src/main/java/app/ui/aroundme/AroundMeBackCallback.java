/*
 * Back-press handler that navigates its fragment again, using the distance stored as a string in
 * the fragment's arguments.
 */
package app.ui.aroundme;

import android.os.Bundle;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AroundMeBackCallback extends OnBackPressedCallback {

  public final AroundMeFragment fragment;

  public AroundMeBackCallback(AroundMeFragment fragment, boolean enabled) {
    super(enabled);
    this.fragment = fragment;
  }

  @Override
  public void handleOnBackPressed() {
    Bundle arguments = this.fragment.getArguments();
    // Having no arguments and having no "distance" entry both lead to navigation with a null
    // distance.
    if ((arguments != null ? arguments.getString("distance") : null) == null) {
      this.fragment.navigateWithDistance(null);
    } else {
      Bundle currentArguments = this.fragment.getArguments();
      if (currentArguments != null) {
        String distance = currentArguments.getString("distance");
        if (distance != null) {
          AroundMeFragment fragment = this.fragment;
          Intrinsics.checkExpressionValueIsNotNull(distance, "it");
          // The stored text must be a decimal integer: "25" navigates with 25, while "25km" makes
          // parseInt throw NumberFormatException.
          fragment.navigateWithDistance(Integer.valueOf(Integer.parseInt(distance)));
        }
      }
    }
  }
}
