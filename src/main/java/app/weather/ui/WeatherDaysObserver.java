/*
 * Puts each new list of day rows into the fragment's adapter, which keeps that list as given and
 * rebinds every row, because notifyDataSetChanged carries no detail of what changed.
 */
package app.weather.ui;

import androidx.lifecycle.Observer;

import app.weather.ui.adapter.WeatherDayItemModel;
import app.weather.ui.adapter.WeatherDaysAdapter;

import com.lorbera.roundshot.ui.weather.WeatherFragment;

import java.util.List;

public final class WeatherDaysObserver implements Observer<List<WeatherDayItemModel>> {
  public final WeatherFragment fragment;

  public WeatherDaysObserver(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(List<WeatherDayItemModel> it) {
    WeatherDaysAdapter adapter = fragment.getAdapter();
    adapter.items = it;
    adapter.notifyDataSetChanged();
  }
}
