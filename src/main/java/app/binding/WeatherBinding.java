/*
 * Abstract data-binding base for the weather layout, bound to a WeatherViewModel. Of the eight
 * views its constructor receives, only cityName, dateText and weatherIcon are stored.
 * WeatherBindingImpl fills those three from the model and leaves rain, temperature, wind, title
 * and recycler untouched.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.WeatherViewModel;

public abstract class WeatherBinding extends ViewDataBinding {

  @NonNull
  public final TextView cityName;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final ImageView weatherIcon;
  public WeatherBinding(Object bindingComponent, View root, int localFieldCount, TextView rain, RecyclerView recycler, TextView cityName, TextView temperature, TextView dateText, ImageView weatherIcon, TextView weatherTitle, TextView wind) {
    super(bindingComponent, root, localFieldCount);
    this.cityName = cityName;
    this.dateText = dateText;
    this.weatherIcon = weatherIcon;
  }

  public abstract void setViewModel(@Nullable WeatherViewModel viewModel);

  @Nullable
  public WeatherViewModel viewModel;
}
