package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A post's text. string is the full text as it was set (what a long press copies).
 */
class FullTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var string: CharSequence = ""
        private set

    /** The number of lines shown before the text is cut; 0 shows all of it. */
    fun setMaxLine(maxLine: Int) {
        maxLines = if (maxLine <= 0) Int.MAX_VALUE else maxLine
    }

    fun setText(text: String) {
        string = text
        super.setText(text)
    }
}
