/*
 * Click handler for a hotspot's icon that toggles its label between shown and gone. It reaches the
 * sibling views through the view's HotspotSelectionListener and that listener's HotspotManager.
 */
package app.camera.tiles;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import app.databinding.ViewIds;

public final class IconClickListener implements View.OnClickListener {
    public final HotspotView view;

    public IconClickListener(HotspotView hotspotView) {
        this.view = hotspotView;
    }

    // toggles this hotspot's label; showing it hides the labels of all other hotspots first
    @Override
    public final void onClick(View view) {
        TextView textView = (TextView) this.view.findCachedViewById(ViewIds.hotspot_label);
        Intrinsics.checkExpressionValueIsNotNull(textView, "hotspot_label");
        // Only GONE counts as hidden; an INVISIBLE label takes the other path and becomes GONE.
        if (textView.getVisibility() == View.GONE) {
            // The loop may hide this view's own label too, which is why it is made visible only
            // after the loop.
            for (HotspotView hotspotView : ((HotspotSelectionListener) this.view.getOnHotspotClickListener()).manager.getHotspotViews()) {
                hotspotView.hideLabel();
            }
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView.setVisibility(View.GONE);
    }
}
