package app.camera.state;

import app.analytics.Event;

import r.o.b0;
import r.o.t_2;

/**
 * Holds start, end and step times as Event-wrapped longs. Each holder is final, so observers can
 * keep the instance they read once.
 */
public final class CameraTimeViewModel extends b0 {
    public final t_2<Event<Long>> startTime = new t_2<Event<Long>>();
    public final t_2<Event<Long>> endTime = new t_2<Event<Long>>();
    public final t_2<Event<Long>> stepTime = new t_2<Event<Long>>();

    public final t_2<Event<Long>> getStartTime() {
        return this.startTime;
    }

    public final t_2<Event<Long>> getEndTime() {
        return this.endTime;
    }

    public final t_2<Event<Long>> getStepTime() {
        return this.stepTime;
    }
}
