/*
 * One-argument Kotlin callback for the camera screen. Kind 0 takes a string and opens the
 * best-shots screen with it as the argument. Kind 1 ignores its argument and shows an error dialog
 * on the fragment. Both return Unit.INSTANCE, which is what a Kotlin Function1 returning Unit must
 * produce.
 */
package unnamed;

import app.ui.base.DialogUtils;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import app.camera.tiles.CameraFragmentDirections;
import kotlin.jvm.internal.Lambda;

/**
 * Camera screen callback taking a string.
 */
public final class CameraSearchLambda extends Lambda implements kotlin.jvm.functions.Function1 {
    /** Selects which of the merged lambdas runs. */
    public final int kind;
    public final Object fragment;

    public CameraSearchLambda(int kind, Object fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one parameter.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                String text = (String) p;
                androidx.navigation.fragment.NavHostFragment.findNavController((CameraFragment) this.fragment).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToBestShotsFragment(text));
                return kotlin.Unit.INSTANCE;
            case 1:
                DialogUtils.showError((CameraFragment) this.fragment);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
