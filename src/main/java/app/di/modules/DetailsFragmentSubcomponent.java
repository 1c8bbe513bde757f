package app.di.modules;

import com.lorbera.roundshot.ui.hotspotdetails.DetailsFragment;

/**
 * Typed to DetailsFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface DetailsFragmentSubcomponent extends dagger.android.AndroidInjector<DetailsFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<DetailsFragment> {
    }

}
