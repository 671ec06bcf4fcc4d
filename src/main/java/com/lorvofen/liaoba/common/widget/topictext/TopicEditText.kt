package com.lorvofen.liaoba.common.widget.topictext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A reply box whose "#id#" topics show as links (a tap hands the id to the topic listener) and
 * are listed in [objectList].
 */
class TopicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface TopicClickListener {
        fun onClick(id: String)
    }

    /** One topic in the text. */
    class TopicObject(val identifier: String)

    private var mTopicClickListener: TopicClickListener? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                markTopics(s) { id -> mTopicClickListener?.onClick(id) }
            }
        })
    }

    fun setMTopicClickListener(listener: TopicClickListener?) {
        mTopicClickListener = listener
    }

    /** The text as typed, topics included in their "#id#" form. */
    val originalText: String
        get() = text?.toString() ?: ""

    /** The topics in the text, in order. */
    val objectList: List<TopicObject>
        get() = TOPIC_PATTERN.findAll(originalText).map { TopicObject(it.groupValues[1]) }.toList()
}
