/*
 * Fills the weather box of the camera screen from an observed weather model. It reveals the box
 * when the language block enables forecasts, then writes the wind and temperature texts in metric
 * or imperial units, as chosen by the view model's metric flag. A field pair that is missing or
 * empty leaves its text as it was.
 */
package app.camera.tiles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewIds;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.data.repository.model.WeatherModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherObserver implements Observer {
    public final CameraFragment fragment;

    public WeatherObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object o) {
        WeatherModel it = (WeatherModel) o;
        // A camera without weather posts null: no weather box and no weather texts.
        if (it == null) {
            return;
        }
        SettingsModel.Lang lang = fragment.getViewModel().getLanguageManager().getLang();
        // Nothing in this observer hides the box again, and a null language block leaves it as it
        // is.
        if (lang != null && lang.getWeatherForecast()) {
            ViewGroup constraintLayout = (ConstraintLayout) fragment.findCachedView(ViewIds.weather_container);
            Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "weather_container");
            constraintLayout.setVisibility(View.VISIBLE);
        }
        // While the metric flag has no value yet, no text is written at all.
        Boolean bool = (Boolean) fragment.getViewModel().getMetricUnits().getValue();
        if (bool != null) {
            Intrinsics.checkExpressionValueIsNotNull(bool, "isMetric");
            if (bool) {
                CharSequence windSpeed = it.getWindSpeed();
                // Both speed and direction must be non-empty; speed 12 and direction NE give "12
                // km/h NE".
                if (windSpeed != null && windSpeed.length() != 0) {
                    CharSequence windDirection = it.getWindDirection();
                    if (windDirection != null && windDirection.length() != 0) {
                        TextView textView = fragment.getBinding().textWind;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textWind");
                        textView.setText(it.getWindSpeed() + " km/h " + it.getWindDirection());
                    }
                }
                CharSequence minTemp = it.getMinTemp();
                // Both temperatures must be non-empty; min 3 and max 9 give "3/9 ℃".
                if (minTemp != null && minTemp.length() != 0) {
                    CharSequence maxTemp = it.getMaxTemp();
                    if (maxTemp != null && maxTemp.length() != 0) {
                        TextView textView = fragment.getBinding().textTemperature;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textTemperature");
                        textView.setText(it.getMinTemp() + "/" + it.getMaxTemp() + " ℃");
                    }
                }
            } else {
                // The imperial branch uses knots for the wind, with the same direction, and the
                // Fahrenheit fields for temperature, under the same both-present rule.
                CharSequence windSpeedKnots = it.getWindSpeedKnots();
                if (windSpeedKnots != null && windSpeedKnots.length() != 0) {
                    CharSequence windDirection = it.getWindDirection();
                    if (windDirection != null && windDirection.length() != 0) {
                        TextView textView = fragment.getBinding().textWind;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.textWind");
                        textView.setText(it.getWindSpeedKnots() + " kn " + it.getWindDirection());
                    }
                }
                CharSequence minTempF = it.getMinTempF();
                if (minTempF != null && minTempF.length() != 0) {
                    CharSequence maxTempF = it.getMaxTempF();
                    if (maxTempF != null && maxTempF.length() != 0) {
                        TextView textView2 = fragment.getBinding().textTemperature;
                        Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.textTemperature");
                        textView2.setText(it.getMinTempF() + "/" + it.getMaxTempF() + " ℉");
                    }
                }
            }
        }
    }
}
