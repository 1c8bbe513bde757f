package app.di.modules;

import com.lorbera.roundshot.ui.weather.WeatherFragment;

/**
 * Typed to WeatherFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface WeatherFragmentSubcomponent extends dagger.android.AndroidInjector<WeatherFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<WeatherFragment> {
    }

}
