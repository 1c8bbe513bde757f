/*
 * A Runnable that fires the picker's onTick callback once per run and does nothing while no
 * callback is set.
 */
package app.camera.tiles;

import com.lorbera.roundshot.ui.camera.ActualNumberPicker;

public class PickerUpdater implements Runnable {
    public final ActualNumberPicker picker;

    public PickerUpdater(ActualNumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        PickerCallback pickerCallback = this.picker.callback;
        if (pickerCallback != null) {
            pickerCallback.onTick();
        }
    }
}
