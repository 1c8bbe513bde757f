/*
 * LiveData observer that shows or hides every hotspot view held by the camera fragment's hotspot
 * manager from one Boolean: true makes them VISIBLE, false makes them GONE, so hidden hotspots
 * take no layout space.
 */
package app.camera.tiles;

import android.view.View;
import androidx.lifecycle.Observer;

import com.lorbera.roundshot.ui.camera.CameraFragment;

import java.util.Iterator;

public final class HudVisibilityObserver implements Observer {
    public final CameraFragment fragment;

    public HudVisibilityObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing a null value here would throw a NullPointerException.
        Boolean it = (Boolean) obj;
        if (it) {
            Iterator<HotspotView> iterator = this.fragment.getHotspotsManager().hotspotViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().setVisibility(View.VISIBLE);
            }
        } else {
            Iterator<HotspotView> iterator = this.fragment.getHotspotsManager().hotspotViews.iterator();
            while (iterator.hasNext()) {
                iterator.next().setVisibility(View.GONE);
            }
        }
    }
}
