package app.di.modules;

import com.lorbera.roundshot.ui.hotspotdetails.DetailsFragment;

/**
 * Typed to DetailsFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface DetailsFragmentSubcomponent extends s.b.a<DetailsFragment> {

    interface Builder extends s.b.a.a_2<DetailsFragment> {
    }

}
