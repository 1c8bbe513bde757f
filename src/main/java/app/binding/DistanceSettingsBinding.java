/*
 * Abstract binding for the distance settings layout. The constructor receives every view in the
 * layout but stores only the radio group, two seek bars and three text views. The view model is
 * supplied through the abstract setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.settings.general.GeneralViewModel;

public abstract class DistanceSettingsBinding extends ViewDataBinding {

  public final RadioGroup distanceToggle;

  public final SeekBar seekSpeed;

  public final SeekBar seekDelay;

  public final TextView textSpeedValue;

  public final TextView textDelayValue;

  public final TextView textViewDelay;

  /**
   * Holds whatever setViewModel last stored, which may be null. The subclass reads it at the start
   * of each binding pass.
   */
  public GeneralViewModel mViewModel;

  public DistanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autopanDelayContainer, ConstraintLayout constraintLayout, Guideline guideline,
      RadioButton radioImperial, RadioButton radioMetric, RadioGroup distanceToggle,
      SeekBar seekSpeed, SeekBar seekDelay, TextView textSpeedValue,
      TextView textGeneral, TextView textDelayValue, TextView textView3, TextView textView5,
      TextView textView6, TextView textViewDelay, View view2, View view3, View view4) {
    // The remaining view arguments are accepted so the parameter list covers the whole layout, but
    // they are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceToggle = distanceToggle;
    this.seekSpeed = seekSpeed;
    this.seekDelay = seekDelay;
    this.textSpeedValue = textSpeedValue;
    this.textDelayValue = textDelayValue;
    this.textViewDelay = textViewDelay;
  }

  public abstract void setViewModel(GeneralViewModel viewModel);
}
