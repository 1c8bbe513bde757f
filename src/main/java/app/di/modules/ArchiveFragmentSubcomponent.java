package app.di.modules;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

/**
 * Typed to ArchiveFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface ArchiveFragmentSubcomponent extends dagger.android.AndroidInjector<ArchiveFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<ArchiveFragment> {
    }

}
