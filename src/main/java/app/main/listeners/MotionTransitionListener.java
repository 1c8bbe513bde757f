/*
 * Changes the search section background as a MotionLayout moves toward and arrives at its end
 * state: starting toward the end sets one drawable, finishing at the end sets the other. The
 * change and trigger callbacks do nothing, and no transition is refused.
 */
package app.main.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.databinding.ViewIds;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.main.MainFragment;

public final class MotionTransitionListener implements MotionLayout.TransitionListener {
    public final MainFragment fragment;

    public MotionTransitionListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    public void onTransitionChange(MotionLayout motionLayout, int fromState, int toState, float progress) {
    }

    public boolean allowsTransition(androidx.constraintlayout.motion.widget.MotionScene.Transition transition) {
        // Always true, so no transition is vetoed here.
        return true;
    }

    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    // Switches the search section background once the transition reaches its end state.
    public void onTransitionCompleted(MotionLayout motionLayout, int currentState) {
        // Only the end state is acted on; completing at any other state leaves the last background
        // in place.
        if (currentState == R.id.end) {
            View searchSection = this.fragment.findCachedView(ViewIds.search_section);
            Intrinsics.checkExpressionValueIsNotNull(searchSection, "search_section");
            // A null theme loads the drawable without theme attributes applied.
            searchSection.setBackground(this.fragment.getResources().getDrawable(com.lorbera.roundshot.global.R.drawable.search_background2, null));
        }
    }

    public void onTransitionStarted(MotionLayout motionLayout, int fromState, int toState) {
        // The target state is checked, not the start, so this runs at the start of every move into
        // the end state; moves away from it change nothing here.
        if (toState == R.id.end) {
            View searchSection = this.fragment.findCachedView(ViewIds.search_section);
            Intrinsics.checkExpressionValueIsNotNull(searchSection, "search_section");
            searchSection.setBackground(this.fragment.getResources().getDrawable(com.lorbera.roundshot.global.R.drawable.search_background, null));
        }
    }
}
