package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.aroundme.AroundMeViewModel;

/**
 * Base binding for the controls layout. The constructor's backButton is stored as previousButton,
 * and imageLabel is passed in but not kept. The parameter order differs from the field order:
 * textDistance comes before dateText.
 */
public abstract class ControlsBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton nextButton;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView textDistance;
  @NonNull
  public final FloatingActionButton previousButton;
  public ControlsBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton backButton, FloatingActionButton nextButton, SeekBar seekBar, TextView imageLabel, TextView textDistance, TextView dateText, TextView infoText) {
    super(bindingComponent, root, localFieldCount);
    this.nextButton = nextButton;
    this.seekBar = seekBar;
    this.infoText = infoText;
    this.dateText = dateText;
    this.textDistance = textDistance;
    this.previousButton = backButton;
  }

  public abstract void setViewModel(@Nullable AroundMeViewModel viewModel);

  @Nullable
  public AroundMeViewModel viewModel;
}
