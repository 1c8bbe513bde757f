package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import r.o.u_2;
import v.p.c.h;

public final class CameraStateObserver<T> implements u_2 {
    public final CameraFragment fragment;

    public CameraStateObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void a(Object t) {
        // Unboxing a null value throws NullPointerException. Otherwise, values passing the check
        // against 0 trigger a preview load.
        if (h.a(((Integer) t).intValue(), 0) >= 0) {
            this.fragment.getViewModel().loadPreview();
        }
    }
}
