package app.ui.aroundme;

import android.os.Bundle;

import com.lorbera.roundshot.ui.aroundme.AroundMeFragment;

import r.a.b;

import v.p.c.h;

/**
 * Back handling that carries the "distance" argument, if any, back to the previous screen.
 */
public final class AroundMeBackCallback extends b {

  public final AroundMeFragment fragment;

  public AroundMeBackCallback(AroundMeFragment fragment, boolean enabled) {
    super(enabled);
    this.fragment = fragment;
  }

  @Override
  public void a() {
    Bundle arguments = this.fragment.getArguments();
    // Without a "distance" argument the screen goes back with null.
    if ((arguments != null ? arguments.getString("distance") : null) == null) {
      AroundMeFragment.navigateBack(this.fragment, null);
    } else {
      Bundle currentArguments = this.fragment.getArguments();
      if (currentArguments != null) {
        String distance = currentArguments.getString("distance");
        if (distance != null) {
          AroundMeFragment fragment = this.fragment;
          h.a(distance, "it");
          // The argument must hold integer text; anything else makes parseInt throw
          // NumberFormatException.
          AroundMeFragment.navigateBack(fragment, Integer.valueOf(Integer.parseInt(distance)));
        }
      }
    }
  }
}
