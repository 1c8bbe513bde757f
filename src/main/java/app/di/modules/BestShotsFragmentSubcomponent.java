package app.di.modules;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

/**
 * Typed to BestShotsFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface BestShotsFragmentSubcomponent extends s.b.a<BestShotsFragment> {

    interface Builder extends s.b.a.a_2<BestShotsFragment> {
    }

}
