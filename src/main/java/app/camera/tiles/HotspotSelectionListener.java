/*
 * Connects a HotspotView's click listener to the shared HotspotManager. Showing details stores the
 * hotspot as the manager's selected one. It then copies the title, link, content and video script
 * into a DetailsModel and navigates from the camera fragment to the details fragment. The
 * manager's listener must be set, or the call throws after the selection has already been stored.
 */
package app.camera.tiles;

import kotlin.jvm.internal.Intrinsics;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

public final class HotspotSelectionListener implements HotspotView.OnHotspotClickListener {
    public final HotspotManager manager;

    public HotspotSelectionListener(HotspotManager hotspotManager) {
        this.manager = hotspotManager;
    }

    // remembers the hotspot and navigates the camera screen to its details
    public void showHotspotDetails(SettingsModel.Hotspot hotspot) {
        if (hotspot == null) {
            Intrinsics.throwJavaNpe("hotspot");
            throw null;
        }
        HotspotManager hotspotManager = this.manager;
        hotspotManager.selectedHotspot = hotspot;
        HotspotManager.OnHotspotClickListener onHotspotClickListener = hotspotManager.onHotspotClickListener;
        if (onHotspotClickListener != null) {
            DetailsModel model = new DetailsModel(hotspot.getTitle(), hotspot.getLink(), hotspot.getContent(), hotspot.getVideoScript(), null, null, null);
            // The manager's listener is cast to CameraFragment.HotspotListener to reach its
            // fragment, so a listener of any other type fails here with a ClassCastException.
            androidx.navigation.fragment.NavHostFragment.findNavController(((CameraFragment.HotspotListener) onHotspotClickListener).fragment).navigate(CameraFragmentDirections.Companion.actionCameraFragmentToDetailsFragment(model));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onHotspotClickListener");
            throw null;
        }
    }
}
