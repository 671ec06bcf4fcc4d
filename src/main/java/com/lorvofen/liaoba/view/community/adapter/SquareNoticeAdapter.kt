/*
 * Binds notification rows: the sender's avatar, an elapsed time, and a title made of the sender's
 * nickname plus an action phrase. Two independent areas follow. The first, chosen by item.type,
 * shows the notice's own content as text, a screened or deleted tag, an image, or a gift thumbnail
 * with a count. The second shows the original commented-on content, checked in the order deleted,
 * screened, image, text, voice, nothing. Each branch sets the visibility of the views it governs,
 * because recycled holders keep the previous row's state.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

/**
 * The context parameter is only visible in init, so context inside convert refers to the adapter's
 * own property.
 */
class SquareNoticeAdapter(context: Context) : BaseLoadMoreQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_square_notice) {
    private val requestManager: RequestManager
    private val requestOptions: RequestOptions
    private val nickColorSpan: ForegroundColorSpan

    init {
        requestManager = Glide.with(context)
        // These options keep memory caching but turn off disk caching for every load that applies
        // them: avatars, gift thumbnails and original images.
        requestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        nickColorSpan = ForegroundColorSpan(ResourceUtils.getColor(R.color.full_text))
        // Avatar taps are reported through the adapter's child-click listener.
        addChildClickViewIds(R.id.user_avatar)
    }

    override fun convert(holder: BaseViewHolder?, item: NoticeBean?) {
        if (holder != null && item != null) {
            requestManager.load(ImageUrlUtils.getFullUrl(item.fromAvatar))
                .apply(requestOptions)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(holder.getView<ImageView>(R.id.user_avatar))
            // Passes the elapsed seconds, the current epoch seconds minus createTime. For example,
            // a current time of 1000120 and a createTime of 1000000 give 120, which holds only if
            // createTime is stored in seconds.
            holder.setText(
                R.id.notice_time,
                DateUtils.formatTimeAgo((System.currentTimeMillis() / 1000).toInt() - item.createTime)
            )

            val titleBuilder = SpannableStringBuilder(item.fromNickname)
            // SPAN_INCLUSIVE_EXCLUSIVE keeps the colour off text appended at the end. For the
            // nickname "Ann" the span covers 0 to 3, and the action phrase appended after it keeps
            // the default colour.
            titleBuilder.setSpan(nickColorSpan, 0, titleBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            when (item.type) {
                // The content text shows, in order of priority, a screened tag, the trimmed reply,
                // a voice label or a photo label.
                1, 2 -> {//评论回复
                    titleBuilder.append(" " + context.getString(R.string.replied) + ":")
                    holder.setText(R.id.user_nick, titleBuilder)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                    // When actionIsScr is 1, the reply is replaced by a tag with its own text and
                    // background colours. The spaces on both sides of the tag widen the coloured
                    // background past the words.
                    if (item.actionIsScr == 1) { //被屏蔽，显示文字
                        val textColor: ForegroundColorSpan =
                            ForegroundColorSpan(ResourceUtils.getColor(context, R.color.text_normal3))
                        val bgColor = BackgroundColorSpan(
                            ResourceUtils.getColor(
                                context,
                                R.color.special_operation_bg
                            )
                        )
                        val tag =
                            SpannableStringBuilder(" " + UserHelper.getString(R.string.comment_screen) + " ")
                        tag.setSpan(bgColor, 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        tag.setSpan(textColor, 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        holder.setText(R.id.notice_content_text, tag)
                    } else {
                        // replyContent, and replyVoice when it is reached, must be non-null, or !!
                        // throws. A reply with no text and no voice is labelled as a photo.
                        if (item.replyContent!!.length > 0) {
                            holder.setText(
                                R.id.notice_content_text,
                                item.replyContent!!.trim()
                            )
                        } else if (item.replyVoice!!.length > 0) {
                            holder.setText(R.id.notice_content_text, R.string.comment_voice)
                        } else {
                            holder.setText(R.id.notice_content_text, R.string.comment_photo)
                        }
                    }
                }
                // Types 3 and 4 show only the image view and hide both the text and the gift row.
                3, 4 -> {//点赞
                    titleBuilder.append(" " + context.getString(R.string.square_notice_action_like))
                    holder.setText(R.id.user_nick, titleBuilder)
                    holder.setGone(R.id.notice_content_image, false)
                    holder.setGone(R.id.notice_content_text, true)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
                // Type 5 keeps the reply title but shows a deleted tag, styled the same way as the
                // screened tag.
                5 -> {//评论删除
                    titleBuilder.append(" " + context.getString(R.string.replied) + ":")
                    holder.setText(R.id.user_nick, titleBuilder)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                    val textColor: ForegroundColorSpan =
                        ForegroundColorSpan(ResourceUtils.getColor(context, R.color.text_normal3))
                    val bgColor = BackgroundColorSpan(
                        ResourceUtils.getColor(
                            context,
                            R.color.special_operation_bg
                        )
                    )
                    val tag =
                        SpannableStringBuilder(" " + UserHelper.getString(R.string.comment_delete) + " ")
                    tag.setSpan(bgColor, 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    tag.setSpan(textColor, 0, tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.notice_content_text, tag)
                }
                // Type 6 shows a fixed vote-ended message under the title.
                6 -> {
                    titleBuilder.append(" " + context.getString(R.string.post_vote_end))
                    holder.setText(R.id.user_nick, titleBuilder)
                    holder.setText(R.id.notice_content_text, R.string.vote_end_notice)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
                7 -> {
                    titleBuilder.append(" " + context.getString(R.string.backpack_prop_sent));
                    holder.setText(R.id.user_nick, titleBuilder);
                    // The gift thumbnail loads item.thumb as given, with the same cache options.
                    requestManager.load(item.thumb)
                        .apply(requestOptions)
                        .into(holder.getView<ImageView>(R.id.notice_content_gift));
                    // The count is prefixed with a multiplication sign, so number 3 shows "×3".
                    // Only the gift row stays visible.
                    holder.setText(R.id.notice_content_gift_num, "×" + item.number);
                    holder.setGone(R.id.notice_content_image, true);
                    holder.setGone(R.id.notice_content_text, true);
                    holder.setGone(R.id.ll_notice_gift, false);
                }
                else -> {
                    // Any other type shows the nickname without an action phrase.
                    holder.setText(R.id.user_nick, titleBuilder)
                    holder.setGone(R.id.notice_content_image, true)
                    holder.setGone(R.id.notice_content_text, false)
                    holder.setGone(R.id.ll_notice_gift, true)
                }
            }

            // 显示原文内容
            if (item.beIsDel == 1) { //被删除的评论
                // Deleted takes priority over screened: beIsDel 1 shows the delete picture even
                // when beIsScr is also 1.
                holder.setGone(R.id.notice_image, false)
                holder.setGone(R.id.notice_text, true)
                holder.setImageDrawable(
                    R.id.notice_image,
                    ResourceUtils.getDrawable(context, R.drawable.pic_post_notice_delete)
                )
            } else if (item.beIsScr == 1) { //被屏蔽的内容
                holder.setGone(R.id.notice_image, false)
                holder.setGone(R.id.notice_text, true)
                holder.setImageDrawable(
                    R.id.notice_image,
                    ResourceUtils.getDrawable(context, R.drawable.pic_post_notice_shield)
                )
            } else {
                // Each of beCommentImage, beCommentContent and beCommentVoice that gets checked
                // must be non-null, or !! throws.
                if (item.beCommentImage!!.length > 0) {
                    holder.setGone(R.id.notice_image, false)
                    holder.setGone(R.id.notice_text, true)
                    var imageUrl = item.beCommentImage
                    // Several images arrive joined by "|", and only the first is shown, so
                    // "a.jpg|b.jpg" gives "a.jpg". That URL goes through thumbUrl with 200 before
                    // loading.
                    if (item.beCommentImage!!.contains("|")) {
                        imageUrl = item.beCommentImage!!.split("|")[0]
                    }
                    requestManager.load(
                        ImageUrlUtils.thumbUrl(
                            imageUrl,
                            200
                        )
                    )
                        .apply(requestOptions)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(holder.getView<ImageView>(R.id.notice_image))
                } else if (item.beCommentContent!!.length > 0) {
                    holder.setGone(R.id.notice_image, true)
                    holder.setGone(R.id.notice_text, false)
                    holder.setText(
                        R.id.notice_text,
                        item.beCommentContent!!.trim()
                    )
                } else if (item.beCommentVoice!!.length > 0) {
                    // An original voice comment is represented by a fixed voice picture in the
                    // image view.
                    holder.setGone(R.id.notice_image, false)
                    holder.setGone(R.id.notice_text, true)
                    holder.setImageDrawable(
                        R.id.notice_image,
                        ResourceUtils.getDrawable(context, R.drawable.pic_post_notice_voice)
                    )
                } else {
                    // With nothing to show, the text view stays visible with empty text, which
                    // clears any text left over from a recycled row.
                    holder.setGone(R.id.notice_image, true)
                    holder.setGone(R.id.notice_text, false)
                    holder.setText(R.id.notice_text, "")
                }
            }
        }
    }
}
