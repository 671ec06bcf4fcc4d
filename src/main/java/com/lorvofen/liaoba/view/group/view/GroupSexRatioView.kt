/*
 * Draws a horizontal bar split into two segments at ratio of the width, clipped to a pill-shaped
 * rounded rectangle inside the padding. onMeasure stores the spec sizes, and updateRects fixes the
 * rectangle edges that never move. onDraw then places the moving split edge from ratio and builds
 * gradients spanning each segment. In right-to-left layouts the first segment sits on the right
 * instead of the left.
 */
package com.lorvofen.liaoba.view.group.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.util.UserHelper

class GroupSexRatioView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attr, defStyle) {

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Fraction of the width given to the first segment, multiplied directly by the width. The
     * setter uses postInvalidate, so it may be called from a background thread.
     */
    var ratio = 0.5f
        set(value) {
            field = value
            postInvalidate()
        }
    private val path = Path()
    private val clipRect = RectF()

    private val firstRect = RectF()
    private val secondRect = RectF()

    /**
     * Both stops of each gradient are the same color, so each segment fills uniformly.
     */
    private val firstGradientColors = arrayOf(Color.parseColor("#1Af26166"), Color.parseColor("#1Af26166"))

    private val secondGradientColors = arrayOf(Color.parseColor("#1A5492ff"), Color.parseColor("#1A5492ff"))
    private val maxValue = 100f

    private val firstPaint = Paint()
    private val secondPaint = Paint()
    private val reversed: Boolean = UserHelper.isRtlLayout

    /**
     * An x and y radius for each of the four corners, used to shape the clip path.
     */
    private val cornerRadii = floatArrayOf(
        100f,
        100f,
        100f,
        100f,
        100f,
        100f,
        100f,
        100f
    )


    /**
     * Sets only the edges that depend on size; the top of both rects stays at 0 from construction,
     * and the split edge is left to onDraw because it follows ratio.
     */
    private fun updateRects() {
        firstPaint.style = Paint.Style.FILL
        secondPaint.style = Paint.Style.FILL
        if (reversed) {
            firstRect.right = viewWidth.toFloat()
            firstRect.bottom = viewHeight.toFloat()

            secondRect.left = 0f
            secondRect.bottom = viewHeight.toFloat()
        } else {
            secondRect.right = viewWidth.toFloat()
            secondRect.bottom = viewHeight.toFloat()

            firstRect.bottom = viewHeight.toFloat()
            firstRect.left = 0f
        }
    }

    /**
     * The gradients are allocated on every draw because their span follows the split point.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Clip drawing to a rounded rectangle inside the padding
        clipRect.left = paddingLeft.toFloat()
        clipRect.right = (viewWidth - paddingRight).toFloat()
        clipRect.top = paddingTop.toFloat()
        clipRect.bottom = (viewHeight - paddingBottom).toFloat()
        path.reset()
        path.addRoundRect(clipRect, cornerRadii, Path.Direction.CCW)
        canvas.clipPath(path)
        // Example: width 200 and ratio 0.3 give center 60, so the first segment spans 0..60 and
        // the second 60..200. When reversed, center is 140, the first segment spans 140..200 and
        // the second 0..140.
        val center: Float
        if (reversed) {
            center = viewWidth - viewWidth * ratio
            firstRect.left = center
            secondRect.left = 0f
            secondRect.right = center
        } else {
            center = viewWidth * ratio
            firstRect.right = center
            secondRect.right = viewWidth.toFloat()
            secondRect.left = center
        }
        // When reversed, the color order is swapped so each gradient keeps the same color at the
        // split as in left-to-right layout.
        firstPaint.shader = if (reversed) {
            LinearGradient(
                    center, 0f, firstRect.right, 0f,
                    firstGradientColors[1], firstGradientColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                    0f, 0f, center, 0f,
                    firstGradientColors[0], firstGradientColors[1], Shader.TileMode.CLAMP
            )
        }
        secondPaint.shader = if (reversed) {
            LinearGradient(
                    0f, 0f, secondRect.right, 0f,
                    secondGradientColors[1], secondGradientColors[0], Shader.TileMode.CLAMP
            )
        } else {
            LinearGradient(
                    center, 0f, secondRect.right, 0f,
                    secondGradientColors[0], secondGradientColors[1], Shader.TileMode.CLAMP
            )
        }
        canvas.drawRect(firstRect, firstPaint)
        canvas.drawRect(secondRect, secondPaint)
        // Restoring drops the clip before super.onDraw draws anything.
        canvas.restore()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are stored before super, and updateRects runs afterwards, so the fixed
        // edges follow every new measure pass.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updateRects()
    }

}
