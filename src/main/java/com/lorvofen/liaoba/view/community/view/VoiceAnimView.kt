/*
 * Draws a row of rounded bars whose heights swing with a sine wave, each bar shifted by a phase
 * from a seven-entry table so neighbours move out of step. The XML attributes set bar count,
 * width, gap, colour, inset and direction. onMeasure takes the amplitude from the measured height,
 * and onDraw lays out the bars from it. While animating, each draw moves displacement by 0.1, and
 * its observable delegate posts another invalidate, so frames keep coming until
 * setStartAnimation(false).
 */
package com.lorvofen.liaoba.view.community.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.turtalk.ziya.R.styleable
import com.turtalk.ziya.R
import kotlin.math.sin
import kotlin.properties.Delegates
import app.util.DensityUtils

class VoiceAnimView : View {
    
    private var barWidth = 0f
    private var amplitude = 0f
    private var barGap = 0f
    private var offset = 0f
    private var count = 0
    private var barColor = Color.WHITE
    private var specWidth = 0
    private var specHeight = 0
    
    private var animating = false
    private var forward = false
    
    private lateinit var paint: Paint
    private val rect = RectF()
    
    // Phase offset of each bar; the pattern repeats every seven bars.
    private val phases = doubleArrayOf(
            0.0,
            Math.PI * 2 / 3,
            Math.PI / 6,
            Math.PI,
            Math.PI / 3,
            Math.PI * 5 / 6,
            Math.PI / 2
    )
    
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setup(context, attributeSet)
    }
    
    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i) {
        setup(context, attributeSet)
    }
    
    val isAnimating: Boolean
        get() = animating
    
    @SuppressLint("ResourceType")
    private fun setup(context: Context, attributeSet: AttributeSet) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, styleable.VoiceAnimView)
        try {
            // Attribute indexes are positions in the VoiceAnimView styleable array; the count
            // falls back to 4 bars when unset.
            count = obtainStyledAttributes.getInt(0, 4)
            barWidth = obtainStyledAttributes.getDimension(
                    3,
                    DensityUtils.dp2px(context, 4f).toFloat()
            )
            offset = obtainStyledAttributes.getDimension(5, DensityUtils.dp2px(context, 1f).toFloat())
            // The gap falls back to the bar width, so bars and spaces are equal by default.
            barGap = obtainStyledAttributes.getDimension(2, barWidth)
            forward = obtainStyledAttributes.getBoolean(4, false)
            barColor = obtainStyledAttributes.getColor(1, context.resources.getColor(R.color.text_theme))
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = barColor
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            obtainStyledAttributes.recycle()
        }
    }
    
    fun updateCount(i: Int, layoutNeeded: Boolean) {
        // Counts below 8 are raised to 8: 5 gives 8, while 12 stays 12. A layout pass is needed
        // only when the width must follow the new count.
        count = if (i <= 8) 8 else i
        if (layoutNeeded) {
            requestLayout()
        } else {
            postInvalidate()
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        for (i in 0 until count) {
            // One bar width is left as a leading margin. With width 4 and gap 4, bar 0 spans 4..8
            // and bar 1 spans 12..16.
            rect.left = i * (barGap + barWidth) + barWidth
            rect.right = rect.left + barWidth
            // Top and bottom shrink by the same amount, so each bar stays centred. With height 40
            // and inset 1, A = 9: sin 0 gives 9..31, sin 1 gives 18..22, and sin -1 gives 0..40.
            rect.top = amplitude + (amplitude * sin(displacement + phases[i % 7])).toFloat()
            rect.bottom = specHeight - amplitude - (amplitude * sin(displacement + phases[i % 7])).toFloat()
            canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, paint)
        }
        if (animating) {
            // Assigning displacement posts an invalidate, so this step alone keeps the animation
            // running. The sign sets which way the wave travels.
            displacement += if (forward) {
                0.1
            } else {
                -0.1
            }
        }
        canvas.restore()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val makeMeasureSpec = MeasureSpec.getMode(widthMeasureSpec)
        specWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        specHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The amplitude is a quarter of the height minus the inset, which keeps a full swing (2A
        // from each edge) inside the view.
        amplitude = specHeight / 4.0f - offset
        // A wrap_content width is sized to fit the bars: 8 bars of width 4 with gap 4 gives 68 px.
        // A wrap_content height is measured as 0.
        if (makeMeasureSpec == MeasureSpec.AT_MOST && mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension((count * (barGap + barWidth) + barWidth).toInt(), 0)
        } else if (makeMeasureSpec == MeasureSpec.AT_MOST) {
            setMeasuredDimension((count * (barGap + barWidth) + barWidth).toInt(), specHeight)
        } else if (mode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(specWidth, 0)
        } else {
            setMeasuredDimension(specWidth, specHeight)
        }
    }
    
    /**
     * Every assignment, including the one in onDraw, schedules a redraw.
     */
    private var displacement: Double by Delegates.observable(0.0) { _, _, _ ->
        this@VoiceAnimView.postInvalidate()
    }
    
    fun setCount(i: Int) {
        updateCount(i, false)
    }
    
    /**
     * Enabling works only because the posted invalidate runs onDraw, which then advances
     * displacement and chains the next frame.
     */
    fun setStartAnimation(animating: Boolean) {
        this.animating = animating
        postInvalidate()
    }
}
