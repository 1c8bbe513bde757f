package app.ui.bestshots;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;


import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * Feeds each emitted paged list to the adapter, whose differ works out the changes.
 */
public final class PagedListObserver implements Observer {

  public final BestShotsFragment fragment;

  // Submits the new paged list to the adapter's differ.
  @Override
  public void onChanged(Object o) {
    fragment.getBestShotsAdapter().submitList((PagedList) o);
  }
  public PagedListObserver(BestShotsFragment fragment) {
    this.fragment = fragment;
  }
}
