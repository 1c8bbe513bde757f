/*
 * Installs each new month list into the fragment's DayPagerAdapter, refreshes the pager and moves
 * it to its last page without animation. It makes sure ArchivePageChangeListener's selection logic
 * runs for that page even when the pager does not report a change.
 */
package app.archive;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.archive.month.DayPagerAdapter;

import com.lorbera.roundshot.ui.archive.ArchiveFragment;

import java.util.List;

import androidx.lifecycle.Observer;

public final class ArchivePagesObserver implements Observer {
    public final ArchiveFragment fragment;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        DayPagerAdapter adapter = ArchiveFragment.getMonthAdapter(fragment);
        adapter.months = list;
        adapter.notifyDataSetChanged();
        ViewPager pager = (ViewPager) fragment.findCachedViewById(ViewIds.view_pager);
        // Already on the last page (a single month), the jump announces no page: select it here.
        if (pager.getCurrentItem() == list.size() - 1) {
            new ArchivePageChangeListener(fragment).onPageSelected(pager.getCurrentItem());
        }
        // list.size() is one past the last index; ViewPager clamps an item past its adapter's
        // count to the final page. An empty list jumps to 0.
        pager.setCurrentItem(list.size(), false);
    }

    public ArchivePagesObserver(ArchiveFragment fragment) {
        this.fragment = fragment;
    }
}
