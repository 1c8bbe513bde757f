package app.camera.tiles;

import app.ui.base.DialogUtils;

import android.view.View;

import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.CameraFragment;

import app.databinding.ViewIds;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ModeObserver<T> implements Observer {
    public final CameraFragment fragment1;

    public ModeObserver(CameraFragment cameraFragment) {
        this.fragment1 = cameraFragment;
    }

    @Override
    public void onChanged(Object t) {
        // Loading and Error call different overloads of the same helper. Empty only makes the time
        // picker visible. Any other state changes nothing.
        CameraFragment.CameraState state = (CameraFragment.CameraState) t;
        if (Intrinsics.areEqual(state, CameraFragment.CameraState.LoadingState.INSTANCE)) {
            DialogUtils.showProgress(this.fragment1);
        } else if (Intrinsics.areEqual(state, CameraFragment.CameraState.ErrorState.INSTANCE)) {
            DialogUtils.hideProgress(this.fragment1);
        } else if (Intrinsics.areEqual(state, CameraFragment.CameraState.EmptyState.INSTANCE)) {
            View findCachedView = (ActualNumberPicker) this.fragment1.findCachedView(ViewIds.time_picker);
            Intrinsics.checkExpressionValueIsNotNull(findCachedView, "time_picker");
            // 0 is View.VISIBLE. Nothing in this observer hides the picker again.
            findCachedView.setVisibility(0);
        }
    }
}
