/*
 * A Scroller with a linear interpolator moves scrollX from minus the view width, where the text
 * sits just past the right edge, until the text has left the left edge. computeScroll advances the
 * scroll each frame, and it restarts the scroll once it ends while scrolling is set. stopScroll
 * clears the flag and aborts, which ends the loop.
 */
package com.lorbera.roundshot.ui.camera

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * The news ticker: one line of text that scrolls in from the right edge and out at the left,
 * again and again, at [setMarqueeSpeed] pixels per second.
 */
class HorizontalMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val scroller = Scroller(context, LinearInterpolator())
    private var speed = DEFAULT_SPEED
    private var scrolling = false

    init {
        setSingleLine()
        setHorizontallyScrolling(true)
    }

    fun setMarqueeSpeed(pixelsPerSecond: Int) {
        // Zero or a negative value falls back to 60, which also keeps the duration division in
        // startScroll from dividing by zero.
        speed = if (pixelsPerSecond > 0) pixelsPerSecond else DEFAULT_SPEED
    }

    public override fun startMarquee() {
        stopScroll()
        startScroll()
    }

    fun startScroll() {
        scrolling = true
        // Example: text 300 px wide in a 200 px view gives a distance of 500. The scroll runs from
        // -200 to 300 over 500*1000/60 = 8333 ms, using integer division.
        val distance = paint.measureText(text.toString()).toInt() + width
        scroller.startScroll(-width, 0, distance, 0, distance * 1000 / speed)
        invalidate()
    }

    fun stopScroll() {
        scrolling = false
        scroller.abortAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        } else if (scrolling) {
            startScroll()
        }
    }

    private companion object {
        const val DEFAULT_SPEED = 60
    }
}
