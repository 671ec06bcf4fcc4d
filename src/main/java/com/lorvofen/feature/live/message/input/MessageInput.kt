package com.lorvofen.feature.live.message.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.lorvofen.feature.live.bean.AtUser
import com.turtalk.ziya.R

/**
 * The live room's text input: an edit box and a send button (the keyboard's send key does the
 * same). Mentions added with addAtUser go out with the text while their "@name" stays in it.
 */
class MessageInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface InputListener {
        /** true when the text was sent, which clears the input. */
        fun onSubmit(input: CharSequence, atList: MutableList<AtUser>?): Boolean

        fun onAtListener()
    }

    private val mEditText = EditText(context)
    private val mSend = Button(context)
    private val mAtList = ArrayList<AtUser>()
    private var mInputListener: InputListener? = null
    private var mEnterSendListener: ((String) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mEditText.inputType = InputType.TYPE_CLASS_TEXT
        mEditText.imeOptions = EditorInfo.IME_ACTION_SEND
        mEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send()
                true
            } else false
        }
        mSend.setText(R.string.live_input_send)
        mSend.setOnClickListener { send() }
        addView(mEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(mSend, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setInputListener(listener: InputListener?) {
        mInputListener = listener
    }

    /** Called with the text on send when no InputListener is set. */
    fun setOnEnterSendListener(listener: (String) -> Unit) {
        mEnterSendListener = listener
    }

    /** Mentions the user: "@nick " is appended to the text. */
    fun addAtUser(uid: String?, nick: String?) {
        if (uid.isNullOrEmpty()) return
        if (mAtList.none { it.uid == uid }) mAtList.add(AtUser(uid, nick))
        mEditText.append("@${nick ?: ""} ")
    }

    fun setTextString(text: String) {
        mEditText.setText(text)
        if (text.isEmpty()) mAtList.clear()
    }

    fun requestFocusable() {
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun clearFocusable() {
        mEditText.clearFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    private fun send() {
        val text = mEditText.text.toString()
        if (text.isBlank()) return
        val listener = mInputListener
        if (listener != null) {
            // Only mentions whose "@name" is still in the text go out.
            val atList = mAtList.filter { text.contains("@" + (it.name ?: "")) }.toMutableList()
            if (listener.onSubmit(text, atList)) setTextString("")
        } else {
            mEnterSendListener?.invoke(text)
        }
    }
}
