/*
 * Shows text whose "#id#" topics become clickable links, using the shared markTopics helper. The
 * listener is looked up at tap time, so it can be set before or after the text.
 */
package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows text whose "#id#" topics are links; tapping one hands its id to the topic listener.
 */
class TopicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnTopicClickListener {
        fun onClick(id: String)
    }

    private var mTopicClickListener: OnTopicClickListener? = null

    fun setMTopicClickListener(listener: OnTopicClickListener?) {
        mTopicClickListener = listener
    }

    fun setTextTopic(text: CharSequence?) {
        // A null input becomes an empty string.
        val spannable = SpannableString(text ?: "")
        markTopics(spannable) { id -> mTopicClickListener?.onClick(id) }
        // Without LinkMovementMethod, taps would not reach the ClickableSpans that markTopics
        // adds.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable)
    }
}
