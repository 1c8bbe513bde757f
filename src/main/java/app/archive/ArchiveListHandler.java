/*
 * Kotlin function object that passes each list it is invoked with to
 * ArchiveFragment.onYearsChanged for its fragment, then returns Unit as Function1 requires.
 */
package app.archive;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArchiveListHandler extends Lambda implements Function1 {
    public final ArchiveFragment fragment;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        ArchiveFragment.onYearsChanged(fragment, list);
        return Unit.INSTANCE;
    }

    public ArchiveListHandler(ArchiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
