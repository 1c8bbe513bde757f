/*
 * Observes loaded bitmaps for the compare screen and shows each one in its side's camera view,
 * together with the image selected on that side. Both kinds share CompareFragment.isReady. The
 * first bitmap to arrive, from either side, only sets the flag, and each later one calls
 * resetCameras. The side's image list must hold an entry at the current index, or get throws
 * IndexOutOfBoundsException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorbera.roundshot.data.api.model.Image;
import com.lorbera.roundshot.ui.camera.TouchCameraView;
import com.lorbera.roundshot.ui.compare.CompareFragment;

import java.util.List;

import app.databinding.ViewIds;
import androidx.lifecycle.Observer;

/**
 * Shows a loaded bitmap in the left (kind 0) or right (kind 1) camera view of the compare screen.
 */
public final class CompareBitmapConsumer implements Observer {
    /** Selects which of the merged observers runs. */
    public final int kind;
    public final Object fragment;

    public CompareBitmapConsumer(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) t;
                CompareFragment compareFragment = (CompareFragment) fragment;
                compareFragment.binding.cameraView.getImageMatrix();
                TouchCameraView cameraLeft = (TouchCameraView) compareFragment.findCachedView(ViewIds.camera_left);
                ViewGroup compareLayout = (ConstraintLayout) compareFragment.findCachedView(ViewIds.compare_layout);
                // Integer division gives the left camera half the layout width, so a 1081-pixel
                // layout yields 540.
                cameraLeft.halfWidth = compareLayout.getWidth() / 2;
                TouchCameraView leftView = compareFragment.binding.cameraView;
                List<Image> images = compareFragment.viewModel.getLeftImages();
                leftView.load(bitmap, images.get(compareFragment.viewModel.leftIndex), false);
                compareFragment.binding.cameraView.setMaxHeight(2048.0f);
                // The second loaded image triggers the follow-up work
                if (compareFragment.isReady) {
                    compareFragment.resetCameras();
                } else {
                    compareFragment.isReady = true;
                }
                return;
            }
            // Unlike kind 0, this branch sets no half width on its view.
            case 1: {
                Bitmap bitmap = (Bitmap) t;
                CompareFragment compareFragment = (CompareFragment) fragment;
                compareFragment.binding.cameraPreview.getImageMatrix();
                TouchCameraView rightView = compareFragment.binding.cameraPreview;
                List<Image> images = compareFragment.viewModel.getRightImages();
                rightView.load(bitmap, images.get(compareFragment.viewModel.rightIndex), false);
                compareFragment.binding.cameraPreview.setMaxHeight(2048.0f);
                // The flag is shared with the left side, so arrival order does not matter:
                // whichever bitmap comes second calls resetCameras. Nothing in this class clears
                // the flag, so every later bitmap also calls resetCameras.
                if (compareFragment.isReady) {
                    compareFragment.resetCameras();
                } else {
                    compareFragment.isReady = true;
                }
                return;
            }
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
