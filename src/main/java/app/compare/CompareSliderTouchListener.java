/*
 * Turns a finger's horizontal position on the split handle into a split point, stores it on the
 * fragment, centres the handle on it and redraws the camera view with the new half width.
 */
package app.compare;

import android.view.MotionEvent;
import android.view.View;

import com.lorbera.roundshot.ui.compare.CompareFragment;

/**
 * Drags the split handle: the left camera shows up to the handle, the right one after it.
 */
public final class CompareSliderTouchListener implements View.OnTouchListener {
    public final CompareFragment fragment;

    public CompareSliderTouchListener(CompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        // Down and move reposition the handle; up is consumed without moving it; any other action,
        // such as cancel, is left unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
            return event.getAction() == MotionEvent.ACTION_UP;
        }
        View parent = (View) handle.getParent();
        // The raw x is shifted by the parent's x and clamped to 0..parent width; e.g. parent at x
        // 20, width 1000, touch at 1100 gives 1000.
        float split = Math.max(0, Math.min(parent.getWidth(), event.getRawX() - parent.getX()));
        fragment.setSplitPosition(split);
        handle.setX(split - handle.getWidth() / 2f);
        // The fractional split is truncated to whole pixels for the camera view.
        fragment.getBinding().cameraView.halfWidth = (int) split;
        fragment.getBinding().cameraView.invalidate();
        return true;
    }
}
