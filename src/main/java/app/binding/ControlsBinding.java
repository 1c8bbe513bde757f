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
 * timeText comes before dateText.
 */
public abstract class ControlsBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton nextButton;
  @NonNull
  public final SeekBar hourSeekBar;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final FloatingActionButton previousButton;
  public ControlsBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton backButton, FloatingActionButton nextButton, SeekBar hourSeekBar, TextView imageLabel, TextView timeText, TextView dateText, TextView infoText) {
    super(bindingComponent, root, localFieldCount);
    this.nextButton = nextButton;
    this.hourSeekBar = hourSeekBar;
    this.infoText = infoText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.previousButton = backButton;
  }

  public abstract void setViewModel(@Nullable AroundMeViewModel viewModel);

  @Nullable
  public AroundMeViewModel viewModel;
}
