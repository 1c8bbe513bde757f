/*
 * Abstract binding for the legal information layout. The constructor takes every view but keeps
 * only the clickable container and the report switch, and the subclass supplies the view model
 * through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.legal.LegalViewModel;

public abstract class LegalInfoBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  public final SwitchCompat reportSwitch;

  /**
   * Stored by the subclass's setViewModel and null until it is first called.
   */
  public LegalViewModel mViewModel;

  public LegalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout copyrightContainer, ConstraintLayout constraintLayout, ImageView imageView2,
      ConstraintLayout reportImageContainer, SwitchCompat reportSwitch, TextView textLegal,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, ConstraintLayout top, View view2,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.reportSwitch = reportSwitch;
  }

  public abstract void setViewModel(LegalViewModel viewModel);
}
