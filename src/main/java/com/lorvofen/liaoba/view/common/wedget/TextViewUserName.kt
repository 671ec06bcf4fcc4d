package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A user's nickname, coloured by the user's VIP level.
 */
class TextViewUserName @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The colour from the layout, used for level 0 and hidden users. */
    private val defaultColor = currentTextColor

    /** When false, [setNameStyle] leaves the text colour as it was set from outside. */
    private var showVipTvColor = true

    fun setShowVipTvColor(show: Boolean) {
        showVipTvColor = show
    }

    /**
     * Colours the name for the VIP level: level 0 keeps the layout's colour, levels from 1 use
     * the level's colour (the highest colour for levels past the table) in bold.
     */
    fun setNameStyle(vipLevel: Int) {
        if (vipLevel <= 0) {
            if (showVipTvColor) setTextColor(defaultColor)
            setTypeface(null, Typeface.NORMAL)
        } else {
            if (showVipTvColor) setTextColor(VIP_COLORS[minOf(vipLevel, VIP_COLORS.size) - 1])
            setTypeface(null, Typeface.BOLD)
        }
    }

    /**
     * Like [setNameStyle], except that a user who hides from rankings shows no VIP colour.
     */
    fun setVipStyle(vipLevel: Int, rankHint: Boolean) {
        setNameStyle(if (rankHint) 0 else vipLevel)
    }

    companion object {
        private val VIP_COLORS = intArrayOf(
            0xFF4FC3F7.toInt(), 0xFF66BB6A.toInt(), 0xFFFFA726.toInt(), 0xFFAB47BC.toInt(),
            0xFFEF5350.toInt(), 0xFFFFD54F.toInt(), 0xFFFF4081.toInt(), 0xFFFFC107.toInt()
        )
    }
}
