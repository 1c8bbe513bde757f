package app.di.modules;

import com.lorbera.roundshot.ui.camera.CameraFragment;

/**
 * Typed to CameraFragment only; Builder adds nothing beyond dagger.android.AndroidInjector.Factory.
 */
public interface CameraFragmentSubcomponent extends dagger.android.AndroidInjector<CameraFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<CameraFragment> {
    }

}
