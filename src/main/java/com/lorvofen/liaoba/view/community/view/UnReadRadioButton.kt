package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A tab radio button that can show a small red dot at its top end for unread content. */
class UnReadRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    private var unRead: Boolean = false

    /** Shows or hides the unread dot. */
    fun setHaveUnRead(haveUnRead: Boolean) {
        unRead = haveUnRead
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!unRead) return
        val radius = 3f * resources.displayMetrics.density
        canvas.drawCircle(width - radius * 2, radius * 2, radius, dotPaint)
    }
}
