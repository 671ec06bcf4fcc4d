/*
 * Draws page dots as a custom view. setCounts changes how many dots there are and requests a new
 * layout. setCurrentPosition only redraws, to move the wide dot. onMeasure and onDraw share the
 * same sizes (6dp dots, 4dp gaps, the current dot three dots wide), so the measured width matches
 * the drawn row.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of page dots; the current page's dot is drawn wide and bright. */
class DotIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var counts = 0
    private var current = 0

    fun setCounts(counts: Int) {
        this.counts = counts.coerceAtLeast(0)
        // The current index is clamped into the new range, and with zero dots it becomes 0. For
        // example, current 5 followed by setCounts(3) gives 2.
        current = current.coerceIn(0, (this.counts - 1).coerceAtLeast(0))
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        // This position is not clamped; a value outside 0 until counts leaves every dot narrow and
        // dim.
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = 6 * density
        val gap = 4 * density
        // Each dot but the last adds dot plus gap, and the last term adds the wide dot with no
        // trailing gap. For example, 4 dots at density 2 give 3 × (12 + 8) + 36 = 96px.
        val width = if (counts == 0) 0f else (counts - 1) * (dot + gap) + dot * 3
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dot + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dot = 6 * density
        val gap = 4 * density
        val top = paddingTop.toFloat()
        var x = paddingLeft.toFloat()
        for (i in 0 until counts) {
            val w = if (i == current) dot * 3 else dot
            paint.color = if (i == current) Color.WHITE else Color.parseColor("#66FFFFFF")
            // A corner radius of half the dot height gives every dot fully rounded ends.
            canvas.drawRoundRect(x, top, x + w, top + dot, dot / 2, dot / 2, paint)
            x += w + gap
        }
    }
}
