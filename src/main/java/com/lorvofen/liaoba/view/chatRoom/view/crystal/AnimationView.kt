/*
 * Fills the view from the bottom up to a percent level with two overlapping wave layers and slides
 * them sideways without stopping. onDraw builds two closed paths, each four view widths long and
 * shifted left by displacement, and then adds speed to displacement. displacement is delegated to
 * DisplacementObserver, so each assignment calls invalidate and every frame schedules the next
 * one. The loop runs only while percent is nonzero, because onDraw returns before touching
 * displacement when it is 0. Wave height, starting percent and speed come from XML attributes, and
 * setPercent and setWaveColor change the level and colour at run time.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.turtalk.ziya.R

class AnimationView : View {

    private var viewWidth = 0

    private var viewHeight = 0

    /**
     * This and defaultHeight hold the spec sizes from the first measure pass, and any later
     * AT_MOST pass reuses them instead of its own limit.
     */
    private var defaultWidth = 0

    private var defaultHeight = 0

    /**
     * Full wave height in pixels, read from the first attribute, 150 by default.
     */
    private var waveHeight = 0f

    private lateinit var firstPaint: Paint
    private lateinit var secondPaint: Paint

    /**
     * Fill level from 0 to 100; 0 skips drawing and stops the frame loop.
     */
    private var percent = 0
    /**
     * Pixels added to displacement on each frame.
     */
    private var speed = 0f

    private val firstPath = Path()
    private val secondPath = Path()

    /**
     * Horizontal shift shared by both paths; onDraw keeps it between 0 and 2 × viewWidth.
     */
    private var displacement: Float by DisplacementObserver(0f, this)


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // Indices 0, 1 and 2 read the AnimationView styleable entries by position, so they must
        // follow the order of the declared attributes.
        val array = context!!.obtainStyledAttributes(attrs!!, R.styleable.AnimationView)
        waveHeight = array.getDimension(0, 150.0f)
        percent = array.getInt(1, 0)
        speed = array.getFloat(2, 1.0f)

        try {
            firstPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#80FFFFFF")
                style = Paint.Style.FILL
            }
            secondPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#E6FFFFFF")
                style = Paint.Style.FILL
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // In finally, so the typed array is released even if the paint setup throws.
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (percent == 0) return

        // With viewHeight 300 and percent 40, waterLevel is 300 × 60 / 100 = 180 pixels from the
        // top.
        val waterLevel = (viewHeight * (100 - percent)) / 100f
        // Each curve starts and ends at startY, half a wave above the level. Troughs use a control
        // point waveHeight below the level and crests one 1.5 × waveHeight above it, so with
        // waveHeight 150 and level 180 the control points sit at 330 and -45.
        val startY = waterLevel - waveHeight / 2
        val controlRise = waveHeight * 3 / 2
        canvas.save()

        firstPath.apply {
            reset()
            // 路径宽为视图宽度的4倍，按位移向左平移
            moveTo(viewWidth * 4f - displacement, viewHeight * 1f)
            lineTo(viewWidth * 4f - displacement, viewHeight * 1f)
            // The bottom edge runs from x = 4 widths back to x = 0, so the closed shape fills
            // everything below the wave line.
            lineTo(viewWidth * 0f - displacement, viewHeight * 1f)

            lineTo(viewWidth * 0f - displacement, startY)

            // Two quads make one wave period two view widths long. Four quads cover four widths,
            // which keeps the view covered for any displacement up to two widths.
            quadTo(
                viewWidth * 1f / 2 - displacement, waterLevel + waveHeight,
                viewWidth * 1f - displacement, startY
            )
            quadTo(
                viewWidth * 3f / 2 - displacement, waterLevel - controlRise,
                viewWidth * 2f - displacement, startY
            )

            quadTo(
                viewWidth * 5f / 2 - displacement, waterLevel + waveHeight,
                viewWidth * 3f - displacement, startY
            )
            quadTo(
                viewWidth * 7f / 2 - displacement, waterLevel - controlRise,
                viewWidth * 4f - displacement, startY
            )
            //闭合
            close()
        }
        canvas.drawPath(firstPath, firstPaint)

        secondPath.apply {
            reset()
            moveTo(viewWidth * 4f - displacement, viewHeight * 1f)
            lineTo(viewWidth * 4f - displacement, viewHeight * 1f)
            lineTo(viewWidth * 0f - displacement, viewHeight * 1f)
            lineTo(viewWidth * 0f - displacement, startY)
            //控制点y坐标反了，和第一个线翻转
            quadTo(
                viewWidth * 1f / 2 - displacement, waterLevel - controlRise,
                viewWidth * 1f - displacement, startY
            )
            quadTo(
                viewWidth * 3f / 2 - displacement, waterLevel + waveHeight,
                viewWidth * 2f - displacement, startY
            )

            quadTo(
                viewWidth * 5f / 2 - displacement, waterLevel - controlRise,
                viewWidth * 3f - displacement, startY
            )
            quadTo(
                viewWidth * 7f / 2 - displacement, waterLevel + waveHeight,
                viewWidth * 4f - displacement, startY
            )
            close()
        }
        canvas.drawPath(secondPath, secondPaint)


        //通过让图像的绘制动起来就可以产生独个波浪不断的“前进”的错觉
        displacement += speed
        // The reset happens at two widths, exactly one wave period, so the jump back cannot be
        // seen. With viewWidth 400 and speed 1 the cycle repeats every 800 frames.
        if (displacement >= viewWidth * 2) displacement = 0f
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        // These raw spec sizes, not the measured dimensions set below, are what onDraw uses.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (defaultWidth == 0) defaultWidth = viewWidth
        if (defaultHeight == 0) defaultHeight = viewHeight
        when {
            widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST -> {
                this.setMeasuredDimension(defaultWidth, defaultHeight)
            }

            widthSpecMode == MeasureSpec.AT_MOST -> {
                this.setMeasuredDimension(defaultWidth, viewHeight)
            }

            heightSpecMode == MeasureSpec.AT_MOST -> {
                this.setMeasuredDimension(viewWidth, defaultHeight)
            }

            else -> {
                this.setMeasuredDimension(viewWidth, viewHeight)
            }
        }
    }

    /**
     * 设置百分比
     */
    fun setPercent(percent: Int) {
        // Out-of-range values become 0, which hides the waves instead of clamping them. When the
        // new percent is nonzero, invalidate restarts the frame loop.
        if (percent > 100 || percent < 0) {
            this.percent = 0
        } else {
            this.percent = percent
        }
        invalidate()
    }

    fun setWaveColor(colors: Int) {
        firstPaint.color = colors
        secondPaint.color = colors
        // Alpha is set after color because assigning color also replaces alpha. There is no
        // invalidate here, so the new colour appears on the next animated frame.
        firstPaint.alpha = 223 //88%
        secondPaint.alpha = 128 //50%
    }

}
