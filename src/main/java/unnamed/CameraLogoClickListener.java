package unnamed;

import android.view.View;

import com.lorbera.roundshot.data.api.model.SettingsModel;
import com.lorbera.roundshot.ui.camera.CameraFragment;

/**
 * Camera logo click listener: opens the link of the clicked logo.
 */
public final class CameraLogoClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;

    public CameraLogoClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kinds 0, 1 and 2 open the link of the main, the left and the top logo. When that
     * value is not set, openUrl receives null, so openUrl has to accept null.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) fragment;
                SettingsModel.LogoInfo mainLogo = (SettingsModel.LogoInfo) cameraFragment.getViewModel().getMainLogo().getValue();
                cameraFragment.openUrl(mainLogo != null ? mainLogo.getLink() : null);
                return;
            case 1:
                CameraFragment cameraFragment2 = (CameraFragment) fragment;
                SettingsModel.LogoInfo leftLogo = (SettingsModel.LogoInfo) cameraFragment2.getViewModel().getLeftLogo().getValue();
                cameraFragment2.openUrl(leftLogo != null ? leftLogo.getLink() : null);
                return;
            case 2:
                CameraFragment cameraFragment3 = (CameraFragment) fragment;
                SettingsModel.LogoInfo topLogo = (SettingsModel.LogoInfo) cameraFragment3.getViewModel().getTopLogo().getValue();
                cameraFragment3.openUrl(topLogo != null ? topLogo.getLink() : null);
                return;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }
}
