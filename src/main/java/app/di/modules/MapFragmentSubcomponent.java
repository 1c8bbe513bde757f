package app.di.modules;

import com.lorbera.roundshot.ui.map.MapFragment;

/**
 * Typed to MapFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface MapFragmentSubcomponent extends dagger.android.AndroidInjector<MapFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<MapFragment> {
    }

}
