/*
 * Callbacks that a number picker fires on each tick and when its value changes.
 */
package app.camera.tiles;

public interface PickerCallback {
    void onTick();

    void onValueChanged(int oldValue, int newValue);
}
