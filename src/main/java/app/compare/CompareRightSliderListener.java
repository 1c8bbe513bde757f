package app.compare;

import app.camera.tiles.PickerCallback;
import com.lorbera.roundshot.ui.compare.CompareFragment;

/**
 * The right time slider: each step moves the right side one image older or newer, and the preview of
 * the image it rests on is then loaded.
 */
public final class CompareRightSliderListener implements PickerCallback {
    public final CompareFragment fragment;

    public CompareRightSliderListener(CompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(int oldValue, int newValue) {
        if (oldValue > newValue) {
            CompareFragment.viewModelOf(fragment).stepRightBack();
        } else if (oldValue < newValue) {
            CompareFragment.viewModelOf(fragment).stepRightForward();
        }
    }

    @Override
    public void onTick() {
        CompareFragment.viewModelOf(fragment).loadCurrentPreview(CompareViewModel.Side.RIGHT);
    }
}
