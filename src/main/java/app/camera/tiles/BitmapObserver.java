/*
 * Reacts to a non-null change by redrawing the camera view from the fragment's view model. When
 * the current index is zero or more, it loads the preview bitmap with the current image, applies
 * the maximum height and the loop mode, and then puts back the image matrix that was held before
 * loading. Afterwards, whether or not anything loaded, a change either switches hotspots on or
 * asks the view to restore its state. The fragment's binding and view model must be set before any
 * change arrives, or a Kotlin uninitialized-property exception is thrown.
 */
package app.camera.tiles;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.binding.CameraFragmentBindingBase;

import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.camera.TouchCameraView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapObserver implements Observer {
    public final CameraFragment fragment;

    public BitmapObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value skips everything, including the hotspot step at the end. The value is only
        // tested for null and never drawn; the bitmap comes from the view model's preview bitmap
        // instead.
        if (o != null) {
            CameraFragmentBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TouchCameraView touchCameraView = binding.cameraView;
            Intrinsics.checkExpressionValueIsNotNull(touchCameraView, "binding.cameraView");
            // The matrix is read before load so that the zoom and pan held before loading can be
            // set back right after it.
            Matrix imageMatrix = touchCameraView.getImageMatrix();
            CameraViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A missing or negative index loads nothing, but the hotspot step at the end still
            // runs; for example, index -1 goes straight to that step.
            if (viewModel.getIndexLive().getValue() != null) {
                CameraViewModel indexViewModel = fragment.viewModel;
                if (indexViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer index = indexViewModel.getIndexLive().getValue();
                if (index == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (index >= 0) {
                    CameraFragmentBindingBase loadBinding = fragment.binding;
                    if (loadBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TouchCameraView cameraView = loadBinding.cameraView;
                    CameraViewModel bitmapViewModel = fragment.viewModel;
                    if (bitmapViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Bitmap bitmap = (Bitmap) bitmapViewModel.getPreviewBitmap().getValue();
                    CameraViewModel imageViewModel = fragment.viewModel;
                    if (imageViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    CameraViewModel heightViewModel = fragment.viewModel;
                    if (heightViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // When present, the camera's height is passed to setMaxHeight unchanged.
                    Integer maxHeight = heightViewModel.getMaxHeight();
                    if (maxHeight != null) {
                        CameraFragmentBindingBase heightBinding = fragment.binding;
                        if (heightBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        heightBinding.cameraView.setMaxHeight(maxHeight);
                    }
                    CameraFragmentBindingBase loopBinding = fragment.binding;
                    if (loopBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TouchCameraView loopView = loopBinding.cameraView;
                    CameraViewModel loopViewModel = fragment.viewModel;
                    if (loopViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The loop mode follows the view model's lock flag each time a bitmap is
                    // loaded.
                    loopView.setInfinityLoop(loopViewModel.isLocked());
                    // The third argument is true exactly when a matrix was captured above, and
                    // that same matrix is set again right after this call.
                    cameraView.load(bitmap, imageViewModel.getCurrentImage(), imageMatrix != null);
                    if (imageMatrix != null) {
                        CameraFragmentBindingBase matrixBinding = fragment.binding;
                        if (matrixBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TouchCameraView matrixView = matrixBinding.cameraView;
                        Intrinsics.checkExpressionValueIsNotNull(matrixView, "binding.cameraView");
                        matrixView.setImageMatrix(imageMatrix);
                    }
                }
            }
            // The hotspot flag works as a switch here: while it is false, this call only turns it
            // on and skips restoreState, so restoreState runs only once the flag is already true.
            if (!fragment.getViewModel().isHotspotsEnabled()) {
                fragment.getViewModel().setHotspotsEnabled(true);
            } else {
                fragment.getBinding().cameraView.restoreState();
            }
        }
    }
}
