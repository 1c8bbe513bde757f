/*
 * Builds a rectangle anchored at the origin whose right and bottom edges are the default display's
 * width and height in pixels, as reported by WindowManager.
 */
package app.analytics

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.view.WindowManager

class ScreenBounds(private val context: Context) {

    fun getScreenRect(): RectF = RectF().apply {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val displaySize = Point()
        display.getSize(displaySize)
        left = 0f
        top = 0f
        right = displaySize.x.toFloat()
        bottom = displaySize.y.toFloat()
    }

}
