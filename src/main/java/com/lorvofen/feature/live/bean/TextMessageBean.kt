package com.lorvofen.feature.live.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import java.io.Serializable

/**
 * One line of the live room's chat screen. A plain instance is a system hint (hintName set, no
 * sender shown) whose text is content; the message classes of com.welnotec.live.message override
 * how the title and the message are built.
 */
open class TextMessageBean : Serializable {
    var content: CharSequence = ""
    var mention: List<AtUser> = ArrayList()
    var nick: String = ""
    var userId: String = ""

    /** true: the line is shown without the sender's name (system hints, operations). */
    var hintName: Boolean = false

    /** The badges and name shown before the message. */
    open fun buildTitle(view: View): CharSequence = ""

    open fun buildMessage(view: View): CharSequence = buildAtMessage(content)

    open fun isSelf(id: String): Boolean = id == userId

    /** Whether the line is the user's own chat text (as opposed to a notice). */
    open fun isToast(): Boolean = false

    /** The text with each mentioned "@name" tinted. */
    fun buildAtMessage(text: CharSequence): CharSequence {
        val sp = SpannableStringBuilder(text)
        mention.forEach { user ->
            val at = "@" + (user.name ?: "")
            var start = sp.indexOf(at)
            while (at.length > 1 && start >= 0) {
                sp.setSpan(ForegroundColorSpan(Color.parseColor("#FFE76D")), start, start + at.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = sp.indexOf(at, start + at.length)
            }
        }
        return sp
    }
}
