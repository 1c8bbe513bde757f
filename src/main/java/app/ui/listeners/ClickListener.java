package app.ui.listeners;

import android.view.View;

import app.binding.CameraLayoutBindingImpl;

public final class ClickListener implements View.OnClickListener {
    public final int position;
    public final Receiver receiver;

    public ClickListener(Receiver receiver, int position) {
        this.receiver = receiver;
        this.position = position;
    }

    /**
     * The receiver must be a CameraLayoutBindingImpl; position tells it which button was clicked.
     */
    @Override
    public void onClick(View view) {
        ((CameraLayoutBindingImpl) receiver).onCallbackClick(position, view);
    }

    public interface Receiver {
    }
}
