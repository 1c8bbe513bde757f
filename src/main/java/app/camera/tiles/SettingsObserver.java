package app.camera.tiles;

import app.ui.base.DialogUtils;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.databinding.ViewIds;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.global.R;
import com.lorbera.roundshot.ui.camera.CameraFragment;
import com.lorbera.roundshot.ui.camera.HorizontalMarqueeTextView;
import com.lorbera.roundshot.ui.camera.circlefabmenu.CircleFabMenu;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsObserver<T> implements Observer {
    public final CameraFragment fragment;

    public SettingsObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onChanged(Object o) {
        SettingsModel settings = (SettingsModel) o;
        String message;
        SettingsModel.Lang lang = fragment.getViewModel().getLanguageManager().getLang();
        if (lang != null) {
            // An empty hotspot list keeps whatever hotspots were set before.
            if (!lang.getHotspots().isEmpty()) {
                fragment.setHotspots(lang.getHotspots());
            }
            String liveTicker = lang.getLiveTicker();
            if (liveTicker != null) {
                fragment.getBinding().liveTicker1.setText(liveTicker);
            }
        }
        SettingsModel.Lang lang2 = fragment.getViewModel().getLanguageManager().getLang();
        if (lang2 != null) {
            CharSequence liveTicker2 = lang2.getLiveTicker();
            if (liveTicker2 != null) {
                fragment.getBinding().liveTicker1.setText(liveTicker2);
            }
            FrameLayout frameLayout = fragment.getBinding().ltLayout;
            String overlayTransparency = lang2.getOverlayTransparency();
            // "0" uses the overlay colour without alpha, "100" makes the overlay fully transparent
            int parseColor = (overlayTransparency == null || overlayTransparency.hashCode() != 48 || !overlayTransparency.equals("0")) ? overlayTransparency != null ? (overlayTransparency.hashCode() == 48625 && overlayTransparency.equals("100")) ? androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.transparent) : Color.parseColor("#" + lang2.getOverlayTransparency() + lang2.getOverlayColor()) : Color.parseColor("#" + lang2.getOverlayTransparency() + lang2.getOverlayColor()) : Color.parseColor("#" + lang2.getOverlayColor());
            frameLayout.setBackgroundColor(parseColor);
            // Color.parseColor throws IllegalArgumentException when the background colour is not a
            // valid hex colour once "#" is added.
            fragment.getBinding().cameraView.setColorBackground(Color.parseColor("#" + lang2.getBackgroundColor()));
            if (lang2.getCameraOffline()) {
                Fragment hostFragment = fragment;
                int titleRes = R.string.camera_offline_title;
                String string = hostFragment.getString(titleRes);
                String offlineText = lang2.getOfflineText();
                // HTML offline text is reduced to plain text. API 24 and later use the flags
                // overload. Missing text falls back to the string resource.
                if (offlineText == null || (message = (Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(offlineText, 0)
                        : Html.fromHtml(offlineText)).toString()) == null) {
                    message = fragment.getString(R.string.camera_offline_message);
                    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.camera_offline_message)");
                }
                String offlineMessage = message;
                int okRes = R.string.ok;
                DialogUtils.showDialog(hostFragment, string, offlineMessage, okRes, null, null, null);
            }
        }
        FrameLayout frameLayout2 = fragment.getBinding().ltLayout;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "binding.ltLayout");
        SettingsModel.Lang lang3 = fragment.getViewModel().getLanguageManager().getLang();
        CharSequence liveTicker3 = lang3 != null ? lang3.getLiveTicker() : null;
        boolean showTicker = true;
        // The ticker bar is GONE (8) when the text is null or empty, and VISIBLE (0) otherwise.
        if (liveTicker3 == null || liveTicker3.length() == 0) {
            showTicker = false;
        }
        frameLayout2.setVisibility(showTicker ? 0 : 8);
        HorizontalMarqueeTextView horizontalMarqueeTextView = fragment.getBinding().liveTicker1;
        Intrinsics.checkExpressionValueIsNotNull(horizontalMarqueeTextView, "binding.liveTicker1");
        horizontalMarqueeTextView.setMarqueeSpeed(fragment.getViewModel().getFirstIndex());
        fragment.getBinding().liveTicker1.startMarquee();
        CameraFragment cameraFragment = fragment;
        Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
        List<Integer> menuItems = cameraFragment.getMenuItems(settings);
        // The menu is populated and shown only when at least one item exists. An empty list leaves
        // it untouched.
        if (!menuItems.isEmpty()) {
            fragment.getBinding().fabMenu.addMenuItems(menuItems);
            fragment.getBinding().fabMenu.setClickListener(fragment);
            CircleFabMenu circleFabMenu = (CircleFabMenu) fragment.findCachedView(ViewIds.circleMenu);
            Intrinsics.checkExpressionValueIsNotNull(circleFabMenu, "circleMenu");
            circleFabMenu.setVisibility(0);
        }
    }
}
