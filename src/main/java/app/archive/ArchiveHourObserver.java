/*
 * Resizes the hour seek bar whenever the observed image count changes. The maximum becomes count
 * minus one, so a count of 24 gives positions 0 to 23. The bar is hidden when the count is exactly
 * one.
 */
package app.archive;

import android.view.View;
import android.widget.SeekBar;

import app.databinding.ViewIds;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import androidx.lifecycle.Observer;

public final class ArchiveHourObserver implements Observer {
    public final ArchiveFragment fragment;

    @Override
    public void onChanged(Object o) {
        Integer count = (Integer) o;
        SeekBar bar = (SeekBar) fragment.findCachedViewById(ViewIds.hourSeekBar);
        bar.setMax(count.intValue() - 1);
        // A new day's feed starts at its first image, where the view model's selection is.
        bar.setProgress(0);
        if (count.intValue() == 1) {
            bar.setVisibility(View.GONE);
        } else {
            bar.setVisibility(View.VISIBLE);
        }
    }

    public ArchiveHourObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
