/*
 * Forwards every progress change of the seek bar to the view model's selectSlider, whether from a
 * touch or from a programmatic setProgress, since fromUser is not checked; touch start and stop
 * are ignored.
 */
package app.archive;

import android.widget.SeekBar;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

public final class ArchiveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ArchiveFragment fragment;

    public ArchiveSeekBarListener(ArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ArchiveFragment.getViewModel(fragment).selectSlider(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
