package app.archive;

import app.ui.base.DialogUtils;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ArchiveEventHandler extends Lambda implements Function1 {
    public final ArchiveFragment fragment;

    @Override
    public Object invoke(Object o) {
        ArchiveViewModel.ArchiveState state = (ArchiveViewModel.ArchiveState) o;
        // Loading and Finished each trigger one DialogUtils call on the fragment. Any other ArchiveState
        // is ignored, and Unit is always returned.
        if (Objects.equals(state, ArchiveViewModel.ArchiveState.Loading.INSTANCE)) {
            DialogUtils.showProgress(fragment);
        } else if (Objects.equals(state, ArchiveViewModel.ArchiveState.Finished.INSTANCE)) {
            DialogUtils.hideProgress(fragment);
        }
        return Unit.INSTANCE;
    }

    public ArchiveEventHandler(ArchiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
