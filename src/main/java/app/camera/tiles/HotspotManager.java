/*
 * Holds the state shared by a set of hotspot views: the list of every HotspotView, the
 * manager-level click listener, a scale value and the last selected hotspot.
 * HotspotSelectionListener stores the selection and reads the listener to navigate.
 * IconClickListener walks the view list to hide the other labels.
 */
package app.camera.tiles;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.lorbera.roundshot.data.api.model.SettingsModel;

import java.util.ArrayList;
import java.util.List;

public final class HotspotManager {
    public final Context context;
    /**
     * The manager never fills this list itself; callers add views so that IconClickListener can
     * reach all of them.
     */
    public final List<HotspotView> hotspotViews;
    public OnHotspotClickListener onHotspotClickListener;
    public float scale;
    public SettingsModel.Hotspot selectedHotspot;

    public interface OnHotspotClickListener {
    }

    public HotspotManager(Context context) {
        if (context != null) {
            this.context = context;
            this.hotspotViews = new ArrayList();
        } else {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
    }

    public final List<HotspotView> getHotspotViews() {
        return this.hotspotViews;
    }

    public final OnHotspotClickListener getOnHotspotClickListener() {
        OnHotspotClickListener onHotspotClickListener = this.onHotspotClickListener;
        if (onHotspotClickListener != null) {
            return onHotspotClickListener;
        }
        // An unset listener throws instead of returning null, so it must be assigned before any
        // hotspot is clicked.
        Intrinsics.throwUninitializedPropertyAccessException("onHotspotClickListener");
        throw null;
    }
}
