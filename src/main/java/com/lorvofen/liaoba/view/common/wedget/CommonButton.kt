/*
 * Styles a text view as a button in code: centred text, 16dp by 8dp padding, and a rounded fill
 * with 20dp corners unless a background was already set. setEnabled also changes the opacity, so a
 * disabled button shows at half strength.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.util.DensityUtils

/**
 * The app's rounded button: centred text on a pill background that fades while disabled.
 */
class CommonButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        isClickable = true
        val horizontal = DensityUtils.dp2px(16f)
        val vertical = DensityUtils.dp2px(8f)
        setPadding(horizontal, vertical, horizontal, vertical)
        // A background from the layout or a style is kept as it is, and so is that button's text
        // colour; only a bare button gets the default fill and text colour.
        if (background == null) {
            background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(20f).toFloat()
                setColor(0xFF7B5CFF.toInt())
            }
            setTextColor(0xFFFFFFFF.toInt())
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha is set on every call, so enabling again restores full opacity.
        alpha = if (enabled) 1f else 0.5f
    }
}
