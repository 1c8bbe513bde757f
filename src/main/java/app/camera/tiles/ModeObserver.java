package app.camera.tiles;

import android.view.View;

import com.lorbera.roundshot.ui.camera.ActualNumberPicker;
import com.lorbera.roundshot.ui.camera.CameraFragment;

import app.databinding.ViewIds;

import r.o.u_2;
import v.p.c.h;

public final class ModeObserver<T> implements u_2 {
    public final CameraFragment fragment1;

    public ModeObserver(CameraFragment cameraFragment) {
        this.fragment1 = cameraFragment;
    }

    @Override
    public void a(Object t) {
        // Loading and Error call different overloads of the same helper. Empty only makes the time
        // picker visible. Any other state changes nothing.
        CameraFragment.State state = (CameraFragment.State) t;
        if (h.a(state, CameraFragment.State.Loading.INSTANCE)) {
            r.w.u_2.a(this.fragment1, null, 1);
        } else if (h.a(state, CameraFragment.State.Error.INSTANCE)) {
            r.w.u_2.a(this.fragment1);
        } else if (h.a(state, CameraFragment.State.Empty.INSTANCE)) {
            View findCachedView = (ActualNumberPicker) this.fragment1.findCachedView(ViewIds.time_picker);
            h.a(findCachedView, "time_picker");
            // 0 is View.VISIBLE. Nothing in this observer hides the picker again.
            findCachedView.setVisibility(0);
        }
    }
}
