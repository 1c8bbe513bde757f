/*
 * On each settings change, takes the background colour from the repository's language manager, not
 * from the settings passed in, and applies it to both the camera view and the camera preview of
 * the fragment's binding.
 */
package app.compare;

import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.ui.compare.CompareFragment;

import app.repository.DataRepository;

/**
 * Paints both camera views in the camera's background colour once its settings are in.
 */
public final class CompareSettingsObserver implements Observer<SettingsModel> {
    public final CompareFragment fragment;

    public CompareSettingsObserver(CompareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(SettingsModel settings) {
        SettingsModel.Lang lang = ((DataRepository) CompareFragment.viewModelOf(fragment).repository).languageManager.getLang();
        String colour = lang != null ? lang.getBackgroundColor() : null;
        // A null or empty colour leaves both views unchanged. The stored value has no leading '#',
        // so one is prepended; Color.parseColor throws IllegalArgumentException for text it cannot
        // parse, e.g. "#zz0000".
        if (colour != null && colour.length() != 0) {
            int parsed = Color.parseColor("#" + colour);
            fragment.getBinding().cameraView.setColorBackground(parsed);
            fragment.getBinding().cameraPreview.setColorBackground(parsed);
        }
    }
}
