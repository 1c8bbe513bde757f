/*
 * Asks the fragment's view model to load a preview whenever the observed Integer is zero or more.
 * Negative values do nothing, and a null value fails when it is unboxed.
 */
package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import androidx.lifecycle.Observer;

public final class CameraStateObserver implements Observer {
    public final CameraFragment fragment;

    public CameraStateObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object t) {
        if ((Integer) t >= 0) {
            this.fragment.getViewModel().loadPreview();
        }
    }
}
