/*
 * Abstract data-binding base for the bottom info layout, bound to a SettingsViewModel. Its
 * constructor takes eleven views but stores only container, thumbnail and subtitle.
 * BottomInfoBindingImpl reads all of its views from the mapped array and wires click listeners
 * onto them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class BottomInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final TextView subtitle;
  public BottomInfoBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, ImageView imageView2, ImageView imageView3, ImageView thumbnail, TextView textAround, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView subtitle, View view2) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.thumbnail = thumbnail;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * The subclass reads this on each rebind. Assigning it directly, rather than through
   * setViewModel, raises no dirty flag and schedules no pass.
   */
  @Nullable
  public SettingsViewModel viewModel;
}
