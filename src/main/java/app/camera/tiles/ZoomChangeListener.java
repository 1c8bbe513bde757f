/*
 * Picker callback for the camera fragment: a value change moves the view model to the previous or
 * next image by direction alone, equal values do nothing, and each tick saves the camera position
 * before notifying the index.
 */
package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.CameraFragment;

public final class ZoomChangeListener implements PickerCallback {
    public final CameraFragment fragment;

    public ZoomChangeListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onValueChanged(int oldVal, int newVal) {
        if (oldVal > newVal) {
            this.fragment.getViewModel().showPrevious();
        } else if (oldVal < newVal) {
            this.fragment.getViewModel().showNext();
        }
    }

    @Override
    public void onTick() {
        this.fragment.saveCameraPosition();
        this.fragment.getViewModel().notifyIndex();
    }
}
