/*
 * Opens the question detail screen when a topic in a TopicTextView is clicked, passing the clicked
 * id as the lib_id extra and starting it from the text view's context.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView
import com.lorvofen.liaoba.view.mine.activity.QuestionDetailActivity

class QuestionLinkListener(textView: TopicTextView) : TopicTextView.OnTopicClickListener {

    private val view = textView
    override fun onClick(id: String) {
        val intent = Intent(view.context, QuestionDetailActivity::class.java)
        intent.putExtra("lib_id", id)
        ContextCompat.startActivity(view.context, intent, null)
    }
}
