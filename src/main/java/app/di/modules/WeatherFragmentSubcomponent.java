package app.di.modules;

import com.lorbera.roundshot.ui.weather.WeatherFragment;

/**
 * Typed to WeatherFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface WeatherFragmentSubcomponent extends s.b.a<WeatherFragment> {

    interface Builder extends s.b.a.a_2<WeatherFragment> {
    }

}
