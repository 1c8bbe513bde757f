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

    public CameraLogoClickListener(int i, Object f) {
        this.kind = i;
        this.fragment = f;
    }

    /**
     * Kinds 0, 1 and 2 open the link of the footer logo, the logo and the saved logo. When that
     * value is not set, openUrl receives null, so openUrl has to accept null.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CameraFragment cameraFragment = (CameraFragment) fragment;
                SettingsModel.LogoInfo logoFooter = (SettingsModel.LogoInfo) cameraFragment.getViewModel().getMainLogo().getValue();
                cameraFragment.openUrl(logoFooter != null ? logoFooter.getLink() : null);
                return;
            case 1:
                CameraFragment cameraFragment2 = (CameraFragment) fragment;
                SettingsModel.LogoInfo logo = (SettingsModel.LogoInfo) cameraFragment2.getViewModel().getLeftLogo().getValue();
                cameraFragment2.openUrl(logo != null ? logo.getLink() : null);
                return;
            case 2:
                CameraFragment cameraFragment3 = (CameraFragment) fragment;
                SettingsModel.LogoInfo savedLogo = (SettingsModel.LogoInfo) cameraFragment3.getViewModel().getTopLogo().getValue();
                cameraFragment3.openUrl(savedLogo != null ? savedLogo.getLink() : null);
                return;
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }
}
