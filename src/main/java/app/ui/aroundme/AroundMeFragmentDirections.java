/*
 * Navigation directions from the around-me screen to the main screen.
 * Companion.actionAroundMeFragmentToMainFragment wraps the two strings in an action object. That
 * object supplies the navigation action id and packs the strings into a Bundle when navigation
 * asks for its arguments, and it compares and hashes by those two values.
 */
package app.ui.aroundme;

import android.os.Bundle;

import com.lorbera.roundshot.global.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AroundMeFragmentDirections {

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final androidx.navigation.NavDirections actionAroundMeFragmentToMainFragment(String distance, String filterEvent) {
      return new ActionAroundMeFragmentToMainFragment(distance, filterEvent);
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  public static final class ActionAroundMeFragmentToMainFragment implements NavDirections {
    public final String distance;
    public final String filterEvent;

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The keys are "distance" and "filter_event"; a null field is stored as a null entry, so its
      // key is still present.
      bundle.putString("distance", this.distance);
      bundle.putString("filter_event", this.filterEvent);
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_aroundMeFragment_to_mainFragment;
    }

    @Override
    public String toString() {
      return "ActionAroundMeFragmentToMainFragment(distance=" + this.distance + ", filterEvent=" + this.filterEvent + ")";
    }

    @Override
    public int hashCode() {
      String distance = this.distance;
      // Nulls hash as 0, so the result is 31 times hash(distance) plus hash(filterEvent); two null
      // fields give 0.
      int result = (distance != null ? distance.hashCode() : 0) * 31;
      String filterEvent = this.filterEvent;
      return result + (filterEvent != null ? filterEvent.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionAroundMeFragmentToMainFragment) {
            ActionAroundMeFragmentToMainFragment action = (ActionAroundMeFragmentToMainFragment)other;
            // Null-tolerant comparison: two actions whose fields are both null are equal.
            if (Intrinsics.areEqual(this.distance, action.distance) && Intrinsics.areEqual(this.filterEvent, action.filterEvent)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

    public ActionAroundMeFragmentToMainFragment(String distance, String filterEvent) {
      this.distance = distance;
      this.filterEvent = filterEvent;
    }
  }
}
