/*
 * Turns a share address posted by the camera view model into the Android share chooser: null is
 * ignored, while a non-null address is cleared in the view model, logged as "menu_share" and sent
 * with ACTION_SEND as an image stream.
 */
package app.camera.tiles;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.lorbera.roundshot.ui.camera.CameraFragment;

public final class ShareImageObserver implements Observer {
    public final CameraFragment fragment;

    public ShareImageObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Uri it = (Uri) obj;
        // Each address opens the chooser once: cleared here, it is not shared again when the view
        // comes back.
        if (it == null) {
            return;
        }
        this.fragment.getViewModel().getShareUri().setValue(null);
        this.fragment.getAnalyticsHelper().analytics.logEvent("menu_share", null);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The stream extra is null when the fragment has no context at this moment.
        Uri uri = this.fragment.getContext() != null ? it : null;
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        this.fragment.startActivity(Intent.createChooser(intent, "Share Image"));
    }
}
