package app.archive;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r.w.u_2;

public final class ArchiveEventHandler extends Lambda implements Function1 {
    public final ArchiveFragment fragment;

    @Override
    public Object invoke(Object o) {
        ArchiveViewModel.ArchiveState state = (ArchiveViewModel.ArchiveState) o;
        // Loading and Finished each trigger one u_2.a call on the fragment. Any other ArchiveState
        // is ignored, and Unit is always returned.
        if (Objects.equals(state, ArchiveViewModel.ArchiveState.Loading.INSTANCE)) {
            u_2.a(fragment, null, 1);
        } else if (Objects.equals(state, ArchiveViewModel.ArchiveState.Finished.INSTANCE)) {
            u_2.a(fragment);
        }
        return Unit.INSTANCE;
    }

    public ArchiveEventHandler(ArchiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
