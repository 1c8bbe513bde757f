/*
 * Holds three observable slots for a start time, an end time and a step time, each wrapping a Long
 * in an Event. The getters return the same instances as the public fields, so observing either one
 * reaches the same data.
 */
package app.camera.state;

import app.analytics.Event;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CameraTimeViewModel extends ViewModel {
    public final MutableLiveData<Event<Long>> startTime = new MutableLiveData<Event<Long>>();
    public final MutableLiveData<Event<Long>> endTime = new MutableLiveData<Event<Long>>();
    public final MutableLiveData<Event<Long>> stepTime = new MutableLiveData<Event<Long>>();

    public final MutableLiveData<Event<Long>> getStartTime() {
        return this.startTime;
    }

    public final MutableLiveData<Event<Long>> getEndTime() {
        return this.endTime;
    }

    public final MutableLiveData<Event<Long>> getStepTime() {
        return this.stepTime;
    }
}
