package com.lorvofen.liaoba.common.widget.topictext

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A topic in feedback text is written "#id#". */
internal val TOPIC_PATTERN = Regex("#([^#\\s]+)#")

/**
 * Marks every "#id#" in [text] as a link that hands the id to [onClick].
 */
internal fun markTopics(text: Spannable, onClick: (String) -> Unit) {
    text.getSpans(0, text.length, TopicSpan::class.java).forEach { text.removeSpan(it) }
    TOPIC_PATTERN.findAll(text).forEach { match ->
        text.setSpan(TopicSpan(match.groupValues[1], onClick), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

internal class TopicSpan(val id: String, private val onClick: (String) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(id)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
