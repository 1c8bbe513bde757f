package app.di.modules;

import com.lorbera.roundshot.ui.MainActivity;

/**
 * Typed to MainActivity only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface MainActivitySubcomponent extends s.b.a<MainActivity> {

    interface Builder extends s.b.a.a_2<MainActivity> {
    }

}
