package app.di.modules;

import com.lorbera.roundshot.ui.map.MapFragment;

/**
 * Typed to MapFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface MapFragmentSubcomponent extends s.b.a<MapFragment> {

    interface Builder extends s.b.a.a_2<MapFragment> {
    }

}
