/*
 * Applies newly observed camera settings to the camera screen in three passes, each reading the
 * current language block again from the language manager. The first pass sets hotspots and ticker
 * text. The second sets the overlay and background colours and may show an offline dialog. The
 * third sets ticker visibility, starts the marquee and fills the circular menu. The language block
 * comes from the manager's stored settings, not from the observed value, which is used only for
 * the menu items.
 */
package app.camera.tiles;

import android.view.View;
import app.ui.base.DialogUtils;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.widget.FrameLayout;

import app.databinding.ViewIds;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.camera.HorizontalMarqueeTextView;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver implements Observer {
    public final CameraFragment fragment;

    public SettingsObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object o) {
        SettingsModel settings = (SettingsModel) o;
        String message;
        // A null language block skips this pass and the next one, and the ticker bar then ends up
        // hidden.
        SettingsModel.Lang lang = fragment.getViewModel().getLanguageManager().getLang();
        if (lang != null) {
            // An empty hotspot list leaves the fragment's current hotspots unchanged.
            if (!lang.getHotspots().isEmpty()) {
                fragment.setHotspots(lang.getHotspots());
            }
            String liveTicker = lang.getLiveTicker();
            if (liveTicker != null) {
                fragment.getBinding().liveTicker1.setText(liveTicker);
            }
        }
        lang = fragment.getViewModel().getLanguageManager().getLang();
        if (lang != null) {
            CharSequence liveTicker = lang.getLiveTicker();
            if (liveTicker != null) {
                fragment.getBinding().liveTicker1.setText(liveTicker);
            }
            FrameLayout frameLayout = fragment.getBinding().ltLayout;
            // Any transparency other than the two special values is put as hex alpha digits in
            // front of the colour: transparency 80 with colour 000000 gives #80000000.
            // Color.parseColor throws IllegalArgumentException when the joined string is
            // malformed.
            String overlayTransparency = lang.getOverlayTransparency();
            // "0" uses the overlay colour without alpha, "100" makes the overlay fully transparent
            int parseColor = "0".equals(overlayTransparency) ? Color.parseColor("#" + lang.getOverlayColor())
                    : "100".equals(overlayTransparency) ? androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.transparent)
                    : Color.parseColor("#" + lang.getOverlayTransparency() + lang.getOverlayColor());
            frameLayout.setBackgroundColor(parseColor);
            fragment.getBinding().cameraView.setColorBackground(Color.parseColor("#" + lang.getBackgroundColor()));
            // The dialog is shown every time this observer fires while the camera is flagged
            // offline.
            if (lang.getCameraOffline()) {
                String title = fragment.getString(R.string.camera_offline_title);
                String offlineText = lang.getOfflineText();
                // HTML offline text is turned into plain text, using the flags overload on API 24
                // and up. A null text falls back to the stored default message.
                if (offlineText == null || (message = (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(offlineText, 0)
                        : Html.fromHtml(offlineText)).toString()) == null) {
                    message = fragment.getString(R.string.camera_offline_message);
                    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.camera_offline_message)");
                }
                DialogUtils.showDialog(fragment, title, message, R.string.ok, null, null, null);
            }
        }
        FrameLayout frameLayout = fragment.getBinding().ltLayout;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "binding.ltLayout");
        lang = fragment.getViewModel().getLanguageManager().getLang();
        // Visibility is worked out even when the language block is null, and a null block counts
        // as no ticker.
        CharSequence liveTicker = lang != null ? lang.getLiveTicker() : null;
        boolean showTicker = true;
        // The ticker bar is GONE when the text is null or empty, and VISIBLE otherwise.
        if (liveTicker == null || liveTicker.length() == 0) {
            showTicker = false;
        }
        frameLayout.setVisibility(showTicker ? View.VISIBLE : View.GONE);
        HorizontalMarqueeTextView horizontalMarqueeTextView = fragment.getBinding().liveTicker1;
        Intrinsics.checkExpressionValueIsNotNull(horizontalMarqueeTextView, "binding.liveTicker1");
        // The marquee speed follows the autopan speed, and the marquee is started even when the
        // bar is hidden.
        horizontalMarqueeTextView.setMarqueeSpeed(fragment.getViewModel().getAutopanSpeed());
        fragment.getBinding().liveTicker1.startMarquee();
        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        List<Integer> menuItems = fragment.getMenuItems(settings);
        // With no menu items, the circular menu is left as it was. Otherwise, the fragment becomes
        // the click listener and the menu is made visible.
        if (!menuItems.isEmpty()) {
            fragment.getBinding().fabMenu.addMenuItems(menuItems);
            fragment.getBinding().fabMenu.setClickListener(fragment);
            CircleFabMenu circleFabMenu = (CircleFabMenu) fragment.findCachedView(ViewIds.circleMenu);
            Intrinsics.checkExpressionValueIsNotNull(circleFabMenu, "circleMenu");
            circleFabMenu.setVisibility(View.VISIBLE);
        }
    }
}
