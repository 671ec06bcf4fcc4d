/*
 * Clips the image to a rounded-rectangle path that is rebuilt from the view's current size on
 * every draw. A radius of 0 or less draws the image without clipping.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a rectangle with rounded corners of the given radius (px).
 */
class RoundRectImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels. Any value of 0 or less turns clipping off.
     */
    private var radius = 0f
    private val path = Path()
    private val rect = RectF()

    constructor(context: Context, radius: Float) : this(context) {
        this.radius = radius
    }

    fun setImageRadius(radius: Int) {
        // Converts the pixel value and invalidates the view, so the new radius takes effect on the
        // next draw.
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            // Rebuilt on every draw so size changes are picked up. For example, a 200×100 view
            // with radius 16 clips to that rectangle with 16 px corners.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // Saving and restoring the canvas keeps the clip from affecting anything drawn later
            // on the same canvas.
            canvas.save()
            canvas.clipPath(path)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
