/*
 * Enables the activate button when the observed string is non-empty and disables it for null or
 * empty text, looking the button up through the fragment's view cache on every change.
 */
package i.a.a.a.activation;

import android.widget.Button;

import app.databinding.ViewIds;

import com.lorbera.roundshot.ui.activation.ActivationFragment;

import androidx.lifecycle.Observer;

public final class ButtonEnableObserver<T> implements Observer {
    public final ActivationFragment fragment;

    @Override
    public void onChanged(Object o) {
        CharSequence text = (String) o;
        Button button = (Button) fragment.findCachedViewById(ViewIds.bt_activate);
        button.setEnabled(!(text == null || text.length() == 0));
    }

    public ButtonEnableObserver(ActivationFragment fragment) {
        this.fragment = fragment;
    }
}
