/*
 * Forwards radio-group selection changes to the fragment's view model. The fragment maps the
 * checked radio id to a distance unit string, and the view model hands that string to AppSettings.
 */
package app.settings.general;

import com.lorbera.roundshot.ui.settings.general.GeneralFragment;

public final class DistanceUnitListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment;
    
    @Override
    public final void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
        fragment.viewModel.setDistanceUnit(fragment.unitForRadioId(checkedId));
    }
    
    public DistanceUnitListener(com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
