/*
 * Passes a switch's checked state to the bound LegalViewModel's analytics setting. The host must
 * be a LegalInfoBindingImpl. While its view model is unset, changes are dropped.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import app.binding.LegalInfoBindingImpl;
import app.legal.LegalViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int position;
    public final Host host;

    public CheckedChangeListener(Host host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A Host of any other type throws ClassCastException here.
        LegalViewModel viewModel = ((LegalInfoBindingImpl) host).mViewModel;
        if (viewModel != null) {
            viewModel.setAnalyticsEnabled(isChecked);
        }
    }

    public interface Host {
    }
}
