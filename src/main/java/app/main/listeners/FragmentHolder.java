package app.main.listeners;

import app.mobile.client.main.listeners.cameralist.adapter.CameraListCallback;
import com.lorbera.roundshot.ui.main.MainFragment;

/**
 * Implements CameraListCallback with no members of its own and only keeps the fragment.
 */
public final class FragmentHolder implements CameraListCallback {
    public final MainFragment fragment;

    public FragmentHolder(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
