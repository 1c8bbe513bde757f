package app.compare;

import app.camera.tiles.PickerCallback;
import com.lorbera.roundshot.ui.compare.CompareFragment;

/**
 * The left time slider: each step moves the left side one image older or newer, and the preview of
 * the image it rests on is then loaded.
 */
public final class CompareLeftSliderListener implements PickerCallback {
    public final CompareFragment fragment;

    public CompareLeftSliderListener(CompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChanged(int oldValue, int newValue) {
        if (oldValue > newValue) {
            CompareFragment.viewModelOf(fragment).stepLeftBack();
        } else if (oldValue < newValue) {
            CompareFragment.viewModelOf(fragment).stepLeftForward();
        }
    }

    @Override
    public void onTick() {
        CompareFragment.viewModelOf(fragment).loadCurrentPreview(CompareViewModel.Side.LEFT);
    }
}
