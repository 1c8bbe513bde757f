package app.di.modules;

import com.lorbera.roundshot.ui.camera.CameraFragment;

/**
 * Typed to CameraFragment only; Builder adds nothing beyond s.b.a.a_2.
 */
public interface CameraFragmentSubcomponent extends s.b.a<CameraFragment> {

    interface Builder extends s.b.a.a_2<CameraFragment> {
    }

}
