/*
 * LiveData observer that passes an Event's content to the callback at most once. The first
 * observation marks the event handled, and later observations of the same event do nothing. Null
 * events are ignored.
 */
package app.analytics;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObserver<T> implements Observer {
    public final Function1<T, Unit> onUnhandled;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        this.onUnhandled = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(Object value) {
        Object content;
        Event tEvent = (Event) value;
        if (tEvent != null) {
            // Hand out the content only the first time the event is seen
            if (tEvent.handled) {
                content = null;
            } else {
                tEvent.handled = true;
                content = tEvent.content;
            }
            // Null content still marks the event handled, so that event never reaches the
            // callback.
            if (content != null) {
                this.onUnhandled.invoke((T) content);
            }
        }
    }
}
