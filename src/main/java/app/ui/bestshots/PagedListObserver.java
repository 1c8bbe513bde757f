package app.ui.bestshots;

import com.lorbera.roundshot.ui.bestshots.BestShotsFragment;

import java.util.List;

import r.o.u_2;
import r.s.i_2;

/**
 * Feeds each emitted paged list to the adapter's differ, keeping its current/snapshot fields
 * consistent.
 */
public final class PagedListObserver<T> implements u_2 {

  public final BestShotsFragment fragment;

  // Submits the new paged list to the adapter's differ.
  @Override
  public void a(Object o) {
    i_2 pagedList = (i_2) o;
    r.s.a differ = fragment.getBestShotsAdapter().a;
    if (pagedList != null) {
      // The first list fixes the kind value that every later list must match, otherwise
      // IllegalArgumentException.
      if (differ.f == null && differ.g == null) {
        differ.e = pagedList.f();
      } else if (pagedList.f() != differ.e) {
        throw new IllegalArgumentException("AsyncPagedListDiffer cannot handle both contiguous and non-contiguous lists.");
      }
    }
    // Bumped on every call, even for the same list, so a diff started with an older generation can
    // be told apart.
    int runGeneration = ++differ.h;
    i_2 previousList = differ.f;
    if (pagedList != previousList) {
      i_2 snapshot = differ.g;
      if (snapshot != null) {
        previousList = snapshot;
      }

      // A null list drops both the current list and the snapshot, then reports every old item
      // removed from position 0.
      if (pagedList == null) {
        int countRemoved = differ.a();
        i_2 currentList = differ.f;
        if (currentList != null) {
          currentList.a(differ.i);
          differ.f = null;
        } else if (differ.g != null) {
          differ.g = null;
        }

        differ.a_4.a(0, countRemoved);
        differ.a(previousList, null, null);
      } else if (differ.f == null && differ.g == null) {
        differ.f = pagedList;
        pagedList.a((List) null, differ.i);
        differ.a_4.c(0, pagedList.size());
        differ.a(null, pagedList, null);
      } else {
        // Any current list is moved into the snapshot state first; the diff needs that state and
        // throws without it.
        i_2 currentList = differ.f;
        if (currentList != null) {
          currentList.a(differ.i);
          differ.g = (i_2) differ.f.i();
          differ.f = null;
        }
        i_2 oldSnapshot = differ.g;
        if (oldSnapshot == null || differ.f != null) {
          throw new IllegalStateException("must be in snapshot state to diff");
        }
        i_2 newSnapshot = (i_2) pagedList.i();
        differ.b.a().execute(new r.s.b(differ, oldSnapshot, newSnapshot, runGeneration, pagedList, null));
      }
    }
  }


  public PagedListObserver(BestShotsFragment fragment) {
    this.fragment = fragment;
  }
}
