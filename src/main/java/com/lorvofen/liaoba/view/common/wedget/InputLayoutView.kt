/*
 * Wraps a single-line edit box in a frame, takes its hint from the layout's android:hint, and
 * reports the text when the user finishes typing. The listener set up in init reads the complete
 * listener only when a key fires, so setOnCompleteListener may be called at any time before then.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import android.widget.FrameLayout

/**
 * A one-line input box. Pressing the keyboard's search/done key hands the text to the
 * complete listener.
 */
class InputLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var editText: AppCompatEditText? = AppCompatEditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
        private set

    private var onComplete: ((String) -> Unit)? = null

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The layout's android:hint is the box's hint.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            editText?.hint = getText(0)
            recycle()
        }
        editText?.setOnEditorActionListener { v, actionId, event ->
            val enter = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            // Search, done or a hardware Enter key-down all count, and returning true consumes the
            // action; any other action falls through to the default handling. The listener gets
            // the raw, untrimmed text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                onComplete?.invoke(v.text?.toString() ?: "")
                true
            } else {
                false
            }
        }
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        onComplete = listener
    }

    /** The text typed so far, trimmed; empty when none. */
    val text: String
        get() = editText?.text?.toString()?.trim() ?: ""

    fun setText(text: CharSequence?) {
        editText?.setText(text)
        // Moves the cursor after the new text, e.g. to 5 for "hello"; null text leaves it at 0.
        editText?.setSelection(editText?.text?.length ?: 0)
    }
}
