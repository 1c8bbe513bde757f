package app.di.modules;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

/**
 * Typed to ArchiveFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface ArchiveFragmentSubcomponent extends s.b.a<ArchiveFragment> {

    interface Builder extends s.b.a.a_2<ArchiveFragment> {
    }

}
