package app.main.listeners;

import ui.cameralist.CameraAdapter;
import com.lorbera.roundshot.ui.main.MainFragment;

/**
 * Implements CameraAdapter.CameraClickListener with no members of its own and only keeps the fragment.
 */
public final class FragmentHolder implements CameraAdapter.CameraClickListener {
    public final MainFragment fragment;

    public FragmentHolder(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
