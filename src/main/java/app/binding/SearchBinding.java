/*
 * Abstract data-binding base for a layout with a search button and a text input, bound to an
 * ActivationViewModel. The constructor accepts two further text views but does not store them, and
 * the subclass assigns viewModel through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import i.a.a.a.activation.ActivationViewModel;

public abstract class SearchBinding extends ViewDataBinding {

  @NonNull
  public final Button searchButton;
  @NonNull
  public final EditText searchInput;
  public SearchBinding(Object bindingComponent, View root, int localFieldCount, Button searchButton, EditText searchInput, TextView textView, TextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.searchButton = searchButton;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

  @Nullable
  public ActivationViewModel viewModel;
}
