/*
 * A one-argument Kotlin function that takes any Number, converts it to a long, passes it to the
 * view model's selectImage and returns Unit.
 */
package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.CameraFragment;

public final class TimeChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CameraFragment fragment;

    public TimeChangeHandler(CameraFragment cameraFragment) {
        super(1);
        this.fragment = cameraFragment;
    }

    @Override
    public Object invoke(Object obj) {
        long it = ((Number) obj).longValue();
        this.fragment.getViewModel().selectImage(it);
        return kotlin.Unit.INSTANCE;
    }
}
