package app.ui.listeners;

import android.view.View;

import app.binding.CameraBinding2;

public final class ClickListener implements View.OnClickListener {
    public final int position;
    public final Receiver receiver;

    public ClickListener(Receiver receiver, int position) {
        this.receiver = receiver;
        this.position = position;
    }

    /**
     * The receiver must be a CameraBinding2; position tells it which button was clicked.
     */
    @Override
    public void onClick(View view) {
        ((CameraBinding2) receiver).onCallbackClick(position, view);
    }

    public interface Receiver {
    }
}
