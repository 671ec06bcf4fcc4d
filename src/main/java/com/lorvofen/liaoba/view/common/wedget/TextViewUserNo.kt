package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A user's ID number ("ID:12345"). Nice (special) numbers and VIP users' numbers stand out in
 * a special colour unless that is switched off.
 */
class TextViewUserNo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var defColor = currentTextColor
    private var specialIdColorful = true

    /** The colour of ordinary numbers. */
    fun setDefColor(color: Int) {
        defColor = color
        setTextColor(color)
    }

    /** Whether nice and VIP numbers get the special colour. */
    fun setEnableSpecialIdColorFul(enable: Boolean) {
        specialIdColorful = enable
    }

    @JvmOverloads
    fun setUserNo(userNo: String?, vipLevel: Int, isNiceNumber: Boolean = false) {
        text = "ID:" + (userNo ?: "")
        val special = specialIdColorful && (isNiceNumber || vipLevel > 0)
        setTextColor(if (special) SPECIAL_COLOR else defColor)
        setTypeface(null, if (special) Typeface.BOLD else Typeface.NORMAL)
    }

    companion object {
        private const val SPECIAL_COLOR = 0xFFFFB300.toInt()
    }
}
