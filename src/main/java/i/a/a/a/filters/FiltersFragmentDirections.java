/*
 * Builds the navigation action from the filters screen to the main screen, carrying a filter event
 * string. The static actionFactory creates ActionToMainFragment. Its getArguments stores the event
 * under "filter_event", and its action id selects the navigation route. Equality and hashing
 * depend only on the event string.
 */
package i.a.a.a.filters;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lorbera.roundshot.global.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelper;

public final class FiltersFragmentDirections {
  public static final ActionFactory actionFactory = new ActionFactory(null);

  public static final class ActionFactory {
    public ActionFactory(DefaultConstructorMarker marker) {
    }

    public final NavDirections toMainFragment(String filterEvent) {
      return new ActionToMainFragment(filterEvent);
    }
  }


  public static final class ActionToMainFragment implements NavDirections {
    public final String filterEvent;

    /**
     * The no-argument form leaves filterEvent null, and getArguments still stores that null under
     * the key.
     */
    public ActionToMainFragment() {
      this(null);
    }
    public ActionToMainFragment(String filterEvent){
      this.filterEvent = filterEvent;
    }

    @Override public int getActionId() {
      return R.id.action_filtersFragment_to_mainFragment;
    }

    @Override public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A new Bundle is built on each call, so changes to a returned bundle do not affect later
      // calls.
      bundle.putString("filter_event", this.filterEvent);
      return bundle;
    }



    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (o instanceof ActionToMainFragment
          && Intrinsics.areEqual(this.filterEvent, ((ActionToMainFragment) o).filterEvent)) {
        return true;
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // A null event hashes to 0, matching equals, which treats two null events as equal.
      return this.filterEvent != null ? this.filterEvent.hashCode() : 0;
    }

    @Override
    public String toString() {
      return StringHelper.newBuilder("ActionFiltersFragmentToMainFragment(filterEvent=").append(this.filterEvent).append(")").toString();
    }
  }


}
