/*
 * Shows a two-type list of greeting entries. Type 0 rows show the entry's content beside the
 * avatar from UserHelper.getAvatar(). Type 1 rows show a tip sentence chosen by the entry's
 * tipsType, built as spannable text with one part colored. A payload of 1 refreshes only the
 * content text.
 */
package com.lorvofen.liaoba.view.friend.adapter

import app.util.SpanUtils

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.UserHelper
import app.util.ViewUtils

class FriendGreetUserAdapter(mContext: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<FriendGreetBean, BaseViewHolder>() {

    init {
        // Type 0 is the message row and type 1 the hint row; convert branches on these same
        // numbers.
        addItemType(0, R.layout.item_friend_greet_user)
        addItemType(1, R.layout.item_friend_greet_user_hint)
    }

    private val requestManager = Glide.with(mContext)

    var hintType = 0

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean) {
        if (holder.itemViewType == 1) {
            //展示提示信息
            when (item.tipsType) {
                // tipsType 1 gives the colored first part, a space, then the plain second part.
                1 -> {
                    val builder = SpannableStringBuilder()
                    builder.append(
                        SpanUtils.createColorSpan(
                            UserHelper.getString(R.string.say_hint_follow_tips1),
                            Color.parseColor("#4f7eaf")
                        )
                    )
                        .append(" ")
                        .append(UserHelper.getString(R.string.say_hint_follow_tips2))
                    holder.setText(com.turtalk.ziya.R.id.content, builder)
                }

                // tipsType 2 gives two plain parts joined by a comma, followed by the colored
                // detail label. Any other tipsType sets no text.
                2 -> {
                    val builder = SpannableStringBuilder()
                    builder.append(UserHelper.getString(R.string.say_hint_vip_tips1))
                        .append(",")
                        .append(UserHelper.getString(R.string.say_hint_vip_tips2))
                        .append(
                            SpanUtils.createColorSpan(
                                UserHelper.getString(R.string.detail),
                                Color.parseColor("#4f7eaf")
                            )
                        )
                    holder.setText(com.turtalk.ziya.R.id.content, builder)
                }
            }
        } else {
            holder.setText(com.turtalk.ziya.R.id.content, item.content)
            // The avatar comes from UserHelper.getAvatar() rather than from the item, with
            // default_avatar shown while loading and on failure.
            requestManager.load(UserHelper.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(holder.getView<ImageView>(R.id.avatar))
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendGreetBean, payloads: List<Any>) {
        // Without payloads the full bind runs. With payload 1 only the content text is rewritten,
        // so the avatar is not reloaded.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
        } else {
            if (payloads[0] == 1) {
                holder.setText(com.turtalk.ziya.R.id.content, item.content)
            }
        }
    }
}
