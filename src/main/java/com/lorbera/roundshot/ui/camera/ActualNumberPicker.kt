package com.lorbera.roundshot.ui.camera

import android.content.Context
import android.util.AttributeSet
import app.camera.tiles.PickerCallback
import app.camera.tiles.PickerUpdater
import me.angrybyte.numberpicker.view.ActualNumberPicker

/**
 * The time slider: the library's number picker, whose value changes go to [callback] as the old
 * and new value, followed by a tick once the change is drawn.
 */
class ActualNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ActualNumberPicker(context, attrs) {

    @JvmField
    var callback: PickerCallback? = null

    fun setListener(listener: PickerCallback?) {
        callback = listener
        setListener { oldValue, newValue ->
            callback?.onValueChanged(oldValue, newValue)
            post(PickerUpdater(this))
        }
    }
}
