package app.camera.tiles;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.hotspotdetails.DetailsModel;

/**
 * Connects each HotspotView to its HotspotManager.
 */
public final class HotspotClickHandler implements HotspotView.OnHotspotClickListener {
    public final HotspotManager manager;

    public HotspotClickHandler(HotspotManager hotspotManager) {
        this.manager = hotspotManager;
    }

    // remembers the hotspot and navigates the camera screen to its details
    public void showHotspotDetails(SettingsModel.Hotspot hotspot) {
        if (hotspot == null) {
            v.p.c.h.a("hotspot");
            throw null;
        }
        HotspotManager hotspotManager = this.manager;
        hotspotManager.selectedHotspot = hotspot;
        HotspotManager.OnHotspotClickListener onHotspotClickListener = hotspotManager.onHotspotClickListener;
        if (onHotspotClickListener != null) {
            // Only the title, link, content and script are passed to the details model; its last
            // three values stay null.
            DetailsModel model = new DetailsModel(hotspot.getTitle(), hotspot.getLink(), hotspot.getContent(), hotspot.getVideoScript(), null, null, null);
            // The manager's listener must be a CameraFragment.HotspotListener, because navigation
            // runs through its fragment.
            q.a.a.a.a.a(((CameraFragment.HotspotListener) onHotspotClickListener).this$0).a(CameraFragmentDirections.Companion.toHotspotDetails(model));
        } else {
            v.p.c.h.b("onHotspotClickListener");
            throw null;
        }
    }
}
