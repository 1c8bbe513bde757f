/*
 * Writes the observed weather into the fragment's text views each time the model changes, choosing
 * units from the view model's metric setting.
 */
package app.weather.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.ViewIds;

import com.lorbera.roundshot.data.repository.model.WeatherModel;
import com.lorbera.roundshot.ui.weather.WeatherFragment;

public final class WeatherModelObserver implements Observer<WeatherModel> {
  public final WeatherFragment fragment;

  public WeatherModelObserver(WeatherFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(WeatherModel it) {
    WeatherViewModel viewModel = fragment.viewModel;
    // Metric shows Celsius and km/h, otherwise Fahrenheit and knots; with min 12 and max 20,
    // metric reads "12 / 20 ℃".
    if (viewModel.getMetric()) {
      TextView temperature = (TextView) fragment.findCachedViewById(ViewIds.temperature);
      temperature.setText(it.getMinTemp() + " / " + it.getMaxTemp() + " ℃");
      TextView wind = (TextView) fragment.findCachedViewById(ViewIds.wind);
      wind.setText(it.getWindSpeed() + " km/h " + it.getWindDirection());
    } else {
      TextView temperature = (TextView) fragment.findCachedViewById(ViewIds.temperature);
      temperature.setText(it.getMinTempF() + " / " + it.getMaxTempF() + " ℉");
      TextView wind = (TextView) fragment.findCachedViewById(ViewIds.wind);
      wind.setText(it.getWindSpeedKnots() + " kn " + it.getWindDirection());
    }
    // Rain is always shown in millimetres with its risk percentage, whatever the unit setting.
    TextView rain = (TextView) fragment.findCachedViewById(ViewIds.rain);
    rain.setText(it.getRain() + " mm (" + it.getRainRisk() + "% risk)");
  }
}
