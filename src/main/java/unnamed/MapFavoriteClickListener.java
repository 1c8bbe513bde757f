/*
 * Click handling for a camera list item bound to one MapModel. Kind 0 toggles its favorite flag,
 * and kind 1 opens its camera screen. The fragment field holds the CameraAdapter. When the
 * adapter's listener is set, it is a FragmentHolder that gives access to the main fragment's view
 * model, adapter and navigation. Kind 0 flips the model's own flag even when no listener is set.
 */
package unnamed;

import android.view.View;

import com.lorbera.roundshot.data.repository.model.MapModel;

import app.main.listeners.FragmentHolder;
import app.main.listeners.MainFragmentDirections;
import ui.cameralist.CameraAdapter;

/**
 * Camera list click listener: toggles the favorite flag (kind 0) or opens the camera (kind 1).
 */
public final class MapFavoriteClickListener implements View.OnClickListener {
    /** Selects which of the merged listeners runs. */
    public final int kind;
    public final Object fragment;
    public final Object model;

    public MapFavoriteClickListener(int kind, Object fragment, Object model) {
        this.kind = kind;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MapModel camera = (MapModel) model;
                CameraAdapter.CameraClickListener listener = ((CameraAdapter) this.fragment).listener;
                if (listener != null) {
                    // The ids and flag are read before anything changes, so toggleFavorite
                    // receives the old value. For example, true is passed while the model itself
                    // ends up false.
                    int currentCameraId = camera.getCameraId();
                    int currentSchemaId = camera.getSchemaId();
                    boolean isFavorite = camera.getFavorite();
                    FragmentHolder holder = (FragmentHolder) listener;
                    Number position = holder.fragment.getViewModel()
                            .findModelIndex(currentCameraId, currentSchemaId);
                    // A null index means the view model has no matching entry, so no row is
                    // refreshed.
                    if (position != null) {
                        int index = position.intValue();
                        holder.fragment.getCameraAdapter().notifyItemChanged(index);
                    }
                    holder.fragment.getViewModel().toggleFavorite(currentCameraId, currentSchemaId, isFavorite);
                }
                camera.setFavorite(!camera.getFavorite());
                return;
            }
            case 1: {
                CameraAdapter.CameraClickListener listener = ((CameraAdapter) this.fragment).listener;
                if (listener != null) {
                    MapModel camera = (MapModel) model;
                    FragmentHolder holder = (FragmentHolder) listener;
                    // Only cameras with a preview and a url can be opened
                    if (camera.getPreviewId() != null) {
                        CharSequence url = camera.getUrl();
                        // A url of length zero is treated like a null one, and the camera is not
                        // opened.
                        if (url != null && url.length() != 0) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(holder.fragment).navigate(MainFragmentDirections.Companion.actionToCamera(camera));
                        }
                    }
                }
                return;
            }
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
