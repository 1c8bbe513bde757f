/*
 * Holds the around-me distance picker state: a live distance edited by a seek bar or step buttons,
 * a separately confirmed distance, and the distance unit read from LocalDataManager. The methods
 * that take a View use it only to reject null, which suits data-binding click handlers.
 * confirmDistance copies the working value into confirmedDistance, and resetConfirmedDistance
 * clears that value to null.
 */
package app.ui.aroundme;

import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.LiveData;

import app.local.LocalDataManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class AroundMeViewModel extends ViewModel {

  public final LocalDataManager localDataManager;
  public final MutableLiveData<Integer> distance;
  public final MutableLiveData<Integer> confirmedDistance;
  public final MutableLiveData<String> unit;

  public final void onDistanceChanged(SeekBar seekBar, int progress) {
    if (seekBar == null) {
      Intrinsics.throwJavaNpe("seekBar");
      throw null;
    }
    // Seek bar progress is stored as it is, without the bounds that the step buttons apply.
    this.distance.setValue(Integer.valueOf(progress));
  }

  public final void confirmDistance(View view) {
    if (view == null) {
      Intrinsics.throwJavaNpe("view");
      throw null;
    }
    Integer current = this.distance.getValue();
    if (current != null) {
      this.confirmedDistance.setValue(current);
    }
  }

  public final LiveData<String> getUnit() { return this.unit; }

  public final LiveData<Integer> getConfirmedDistance() { return this.confirmedDistance; }

  public final LiveData<Integer> getDistance() { return this.distance; }

  public final void decrementDistance(View view) {
    if (view == null) {
      Intrinsics.throwJavaNpe("view");
      throw null;
    }
    Integer current = this.distance.getValue();
    // Decrement stops at 0 and does nothing while distance has no value yet.
    if (current != null && Intrinsics.compare(current.intValue(), 0) > 0) {
      Integer value = this.distance.getValue();
      this.distance.setValue(value != null ? Integer.valueOf(value.intValue() - 1) : null);
    }
  }

  public final void incrementDistance(View view) {
    if (view == null) {
      Intrinsics.throwJavaNpe("view");
      throw null;
    }
    // The unit is read again from LocalDataManager here, not taken from the unit LiveData fixed at
    // construction. "UNIT_METRIC" allows steps up to 300 and any other unit caps at 186, so in
    // metric 299 becomes 300 but 300 stays, and otherwise 185 becomes 186.
    if (Intrinsics.areEqual(this.localDataManager.getDistanceUnit(), "UNIT_METRIC")) {
      Integer current = this.distance.getValue();
      if (current != null && Intrinsics.compare(current.intValue(), 300) < 0) {
        Integer value = this.distance.getValue();
        this.distance.setValue(value != null ? Integer.valueOf(value.intValue() + 1) : null);
      }
    } else {
      Integer current = this.distance.getValue();
      if (current != null && Intrinsics.compare(current.intValue(), 186) < 0) {
        Integer value = this.distance.getValue();
        this.distance.setValue(value != null ? Integer.valueOf(value.intValue() + 1) : null);
      }
    }
  }

  public final void resetConfirmedDistance(View view) {
    if (view == null) {
      Intrinsics.throwJavaNpe("view");
      throw null;
    }
    this.confirmedDistance.setValue((Integer) null);
  }

  public AroundMeViewModel(LocalDataManager localDataManager) {
    super();
    if (localDataManager == null) {
      Intrinsics.throwJavaNpe("localDataManager");
      throw null;
    }
    this.localDataManager = localDataManager;
    this.distance = new MutableLiveData<>();
    this.confirmedDistance = new MutableLiveData<>();
    this.unit = new MutableLiveData<>();
    // unit is set only once, here; later unit changes in LocalDataManager do not reach this
    // LiveData.
    this.unit.setValue(this.localDataManager.getDistanceUnit());
  }
}
