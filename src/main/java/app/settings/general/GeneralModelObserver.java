/*
 * Pushes a loaded GeneralModel into the general settings screen. It checks the metric or imperial
 * radio button, then sets both seek bars and their value labels from the autopan speed and delay.
 */
package app.settings.general;

import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.databinding.ViewIds;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralModelObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment;
    
    @Override
    public Object invoke(Object o) {
        GeneralModel model = (GeneralModel) o;
        // Only the exact string UNIT_METRIC selects metric; any other unit string falls through to
        // imperial.
        if (Intrinsics.areEqual(model.distanceUnit, "UNIT_METRIC")) {
            ((RadioGroup) fragment.findCachedViewById(ViewIds.radio_toggle_distance)).check(com.lorbera.roundshot.global.R.id.radio_metric);
        } else {
            ((RadioGroup) fragment.findCachedViewById(ViewIds.radio_toggle_distance)).check(com.lorbera.roundshot.global.R.id.radio_imperial);
        }
        SeekBar seekSpeed = fragment.getBinding().seekSpeed;
        seekSpeed.setProgress(model.getAutopanSpeed());
        SeekBar seekDelay = fragment.getBinding().seekDelay;
        seekDelay.setProgress(model.getAutopanDelay());
        TextView textSpeedValue = fragment.getBinding().textSpeedValue;
        // The labels show the raw progress numbers, so a speed of 5 reads as "5".
        textSpeedValue.setText(String.valueOf(model.getAutopanSpeed()));
        TextView textDelayValue = fragment.getBinding().textDelayValue;
        textDelayValue.setText(String.valueOf(model.getAutopanDelay()));
        return Unit.INSTANCE;
    }
    
    public GeneralModelObserver(com.lorbera.roundshot.ui.settings.general.GeneralFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
