/*
 * Maps each camera state to a change on screen: loading shows the progress dialog, error hides it,
 * and empty reveals the time picker. Any other state is ignored.
 */
package app.camera.tiles;

import app.ui.base.DialogUtils;

import android.view.View;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import app.databinding.ViewIds;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ModeObserver implements Observer {
    public final CameraFragment fragment;

    public ModeObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object t) {
        // The cast throws ClassCastException if a value of another type is posted.
        CameraFragment.CameraState state = (CameraFragment.CameraState) t;
        if (Intrinsics.areEqual(state, CameraFragment.CameraState.LoadingState.INSTANCE)) {
            DialogUtils.showProgress(this.fragment);
        } else if (Intrinsics.areEqual(state, CameraFragment.CameraState.ErrorState.INSTANCE)) {
            DialogUtils.hideProgress(this.fragment);
        } else if (Intrinsics.areEqual(state, CameraFragment.CameraState.EmptyState.INSTANCE)) {
            // The empty state leaves the progress dialog as it is; only the error state hides it.
            View timePicker = this.fragment.findCachedView(ViewIds.time_picker);
            Intrinsics.checkExpressionValueIsNotNull(timePicker, "time_picker");
            // Nothing in this observer hides the picker again.
            timePicker.setVisibility(View.VISIBLE);
        }
    }
}
