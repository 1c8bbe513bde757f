/*
 * Handles a hotspot tap: given a DetailsModel, it logs the "hud_info" analytics event, then
 * navigates from the camera fragment to the details destination with that model as the argument,
 * and returns Unit.
 */
package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotspotClickHandler extends Lambda implements Function1 {
    public final CameraFragment fragment;

    public HotspotClickHandler(CameraFragment cameraFragment) {
        // Arity 1, matching Function1.
        super(1);
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailsModel detailsModel = (DetailsModel) obj;
        this.fragment.getAnalyticsHelper().analytics.logEvent("hud_info", null);
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToDetailsFragment(detailsModel));
        return Unit.INSTANCE;
    }
}
