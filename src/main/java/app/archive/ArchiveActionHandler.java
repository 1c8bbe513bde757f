package app.archive;

import app.analytics.Event;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArchiveActionHandler extends Lambda implements Function1 {
    public final ArchiveFragment fragment;

    @Override
    public Object invoke(Object o) {
        ArchiveViewModel.ArchiveAction action = (ArchiveViewModel.ArchiveAction) o;
        if (action instanceof ArchiveViewModel.ArchiveAction.ApplyArchive) {
            // The fragment's side picks the target. 0 goes to the end time (compare left), 1 to the step time (compare right), and any
            // other value to the start time (camera). Each receives the archive id as a Long Event.
            int side = fragment.getSide();
            if (side != 0) {
                if (side != 1) {
                    fragment.getSharedViewModel().getStartTime()
                            .setValue(new Event(Long.valueOf(((ArchiveViewModel.ArchiveAction.ApplyArchive) action).id)));
                } else {
                    fragment.getSharedViewModel().getStepTime()
                            .setValue(new Event(Long.valueOf(((ArchiveViewModel.ArchiveAction.ApplyArchive) action).id)));
                }
            } else {
                fragment.getSharedViewModel().getEndTime()
                        .setValue(new Event(Long.valueOf(((ArchiveViewModel.ArchiveAction.ApplyArchive) action).id)));
            }
            // Runs for every side value, so the screen closes whichever target was used.
            fragment.requireActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public ArchiveActionHandler(ArchiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
