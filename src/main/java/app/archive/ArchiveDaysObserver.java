/*
 * Forwards each list that the observed LiveData delivers to ArchiveFragment.onMonthsChanged
 * together with the fragment given at construction; the list itself is not inspected here.
 */
package app.archive;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ArchiveDaysObserver implements Observer {
    public final ArchiveFragment fragment;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        ArchiveFragment.onMonthsChanged(fragment, list);
    }

    public ArchiveDaysObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
