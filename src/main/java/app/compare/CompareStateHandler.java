/*
 * Maps a compare event to a visibility change of one side's progress bar: ShowProgress shows it,
 * HideProgress hides it, and any other event type is ignored. Returning Unit lets it serve as a
 * one-argument Kotlin callback.
 */
package app.compare;

import android.view.View;

import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.compare.CompareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the progress bar of the side whose preview is loading, and hides it again.
 */
public final class CompareStateHandler extends Lambda<Unit> implements Function1<CompareFragment.CompareEvent, Unit> {
    public final CompareFragment fragment;

    public CompareStateHandler(CompareFragment fragment) {
        // The 1 passed to Lambda is the function's arity, matching its single event parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CompareFragment.CompareEvent event) {
        if (event instanceof CompareFragment.CompareEvent.ShowProgress) {
            progressBar(((CompareFragment.CompareEvent.ShowProgress) event).side).setVisibility(View.VISIBLE);
        } else if (event instanceof CompareFragment.CompareEvent.HideProgress) {
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            progressBar(((CompareFragment.CompareEvent.HideProgress) event).side).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    private View progressBar(CompareViewModel.Side side) {
        // The bar is found by id through the fragment's view cache; every side other than LEFT,
        // null included, gets the right-hand bar.
        return fragment.findCachedView(side == CompareViewModel.Side.LEFT ? R.id.progressBarLeft : R.id.progressBarRight);
    }
}
