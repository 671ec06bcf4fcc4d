/*
 * Renders the short reply lines under a comment, one styled text for each row. Type 0 rows build
 * either "sender replies to target: content" or "sender : content", with user spans on the names.
 * Type 1 rows show a total-comment summary in one colour. Both types share one layout, and every
 * click is reported through the `comment_comment` child id.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.CommentBean
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.StringUtils
import og.UserNameSpan

class CommentReplyAdapter : BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(null) {
    init {
        // Both item types use the same layout; the bean's item type only chooses the branch taken
        // in `convert`.
        addItemType(0, R.layout.item_post_comment_comment)
        addItemType(1, R.layout.item_post_comment_comment)
        addChildClickViewIds(R.id.comment_comment)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        var sp: SpannableStringBuilder = SpannableStringBuilder()
        if (holder.itemViewType == 0) {
            val span =
                UserNameSpan(item.fromUid.toString(), ResourceUtils.getColor(R.color.full_text))
            // A positive `toUid` means the reply targets another user, so both names get spans.
            if (item.toUid > 0) {
                sp.append(
                    StringUtils.format(
                        R.string.who_reply_who,
                        item.fromNickname,
                        "|" + item.toNickname,
                        if (item.replyVoice!!.isNotEmpty()) {
                            context.getString(R.string.comment_voice) + item.replyContent
                        } else if (item.replyImage!!.isNotEmpty()) {
                            context.getString(R.string.comment_photo) + item.replyContent
                        } else {
                            item.replyContent
                        }
                    )
                )

                // The sender span covers the first occurrence of `fromNickname` in the formatted
                // text.
                val start = sp.indexOf(item.fromNickname!!)
                sp.setSpan(
                    span,
                    start,
                    start + item.fromNickname!!.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val replyStr = "|"
                // The marker is the first "|" after fromNickname, so a "|" inside the nickname is
                // skipped.
                val replyStart = sp.indexOf(replyStr, start + item.fromNickname!!.length)
                val replyEnd = replyStart + replyStr.length

                val span2 = UserNameSpan(
                    item.toUid.toString(),
                    ResourceUtils.getColor(R.color.text_normal3)
                )
                // The span starts right after the marker. For "Ann" replying to "Bo", it covers
                // the two characters "Bo" that follow "|".
                sp.setSpan(
                    span2,
                    replyEnd,
                    replyEnd + item.toNickname!!.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // Removing the marker shifts the later text left by one. `SpannableStringBuilder`
                // moves existing spans with the text, so `span2` still covers the target name.
                sp.replace(replyStart, replyEnd,"")
            } else {
                sp.append(item.fromNickname)
                // The span is applied before the content is appended. Its end is exclusive, so the
                // appended " :content" is not included in the span.
                sp.setSpan(span, 0, sp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                sp.append(
                    " :" + if (item.replyVoice!!.isNotEmpty()) {
                        context.getString(R.string.comment_voice) + item.replyContent
                    } else if (item.replyImage!!.isNotEmpty()) {
                        context.getString(R.string.comment_photo) + item.replyContent
                    } else {
                        item.replyContent
                    }
                )
            }
        } else {
            // The summary line gets a plain colour span rather than a user span, so nothing in it
            // is tappable as a name.
            val span = ForegroundColorSpan(ResourceUtils.getColor(R.color.full_text))
            //共多少条评论
            sp.append(
                StringUtils.format(
                    R.string.total_comment_hint,
                    item.totalComment
                )
            )
            sp.setSpan(span, 0, sp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        val commentComment = holder.getView<AppCompatTextView>(R.id.comment_comment)
        // Needed so taps on the user spans in type 0 rows are delivered to those spans.
        commentComment.movementMethod = LinkMovementMethod.getInstance()
        commentComment.text = sp
    }

}
