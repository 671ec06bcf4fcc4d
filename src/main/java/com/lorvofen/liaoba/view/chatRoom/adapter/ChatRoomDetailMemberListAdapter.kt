/*
 * Binds online chat-room members into rows with a circular avatar, a name, a role-or-level badge,
 * a sex icon, wealth/charm/active level badges, a nice-number mark, a VIP medal with a matching
 * name color, and an optional label. Each badge is driven by a resource id taken from the member
 * or from LevelBadges: a value above 0 shows the view and anything else hides it. Every branch
 * sets visibility, so a recycled row never keeps a previous member's badge. Load-more behavior
 * comes from BaseLoadMoreQuickAdapter.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import app.util.ImageLoader2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils

class ChatRoomDetailMemberListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_detail_member_list) {

    /**
     * The Glide request manager and the avatar options are built once per adapter and reused by
     * every row.
     */
    private var glide = Glide.with(context)
    /**
     * Built from a 42dp size and the default circular avatar drawable.
     */
    private var avatarOptions =
        ImageLoader2.circleOptions(DensityUtils.dp2px(42f), R.drawable.default_avatar_circle)

    init {
        limitItemCount = 1
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        glide.load(ImageUrlUtils.avatarUrl(item.avatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.avatar))

        holder.setText(R.id.nickname, item.nicknameOrRemark)

        // user_type 2 and 3 get fixed member and admin icons, which take precedence over the level
        // icon. Any other type shows levelResource only when it is above 0 and otherwise hides the
        // view.
        when (item.user_type) {
            2 -> {
                holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                holder.setImageResource(
                    R.id.chat_room_auth_type,
                    R.drawable.chat_room_icon_member
                )
            }
            3 -> {
                holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                holder.setImageResource(
                    R.id.chat_room_auth_type,
                    R.drawable.chat_room_icon_admin
                )
            }
            else -> {
                if (item.levelResource > 0) {
                    holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
                    holder.setImageResource(
                        R.id.chat_room_auth_type,
                        item.levelResource
                    )
                } else {
                    holder.getView<View>(R.id.chat_room_auth_type).visibility = View.GONE
                }
            }
        }

        // Results 1 and 2 pick the boy and girl icons; any other result shows the unknown-sex
        // icon.
        when (StringUtils.sexType(item.sex)) {
            1 -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_boy))
            }
            2 -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_girl))
            }
            else -> {
                holder.setImageDrawable(R.id.image_sex, ResourceUtils.getDrawable(R.drawable.icon_sex_unknow))
            }
        }

        // level is reused for three lookups that each return a drawable id. A value of 0 or less
        // hides the matching view, e.g. a member with no wealth badge gets chat_room_wealth set to
        // gone.
        var level = LevelBadges.wealthLevelOf(item.wealthLevel)
        if (level > 0) {
            holder.setGone(R.id.chat_room_wealth, false)
            holder.setImageDrawable(R.id.chat_room_wealth, ResourceUtils.getDrawable(level))
        } else {
            holder.setGone(R.id.chat_room_wealth, true)
        }

        level = LevelBadges.charmLevelOf(item.charmLevel)
        if (level > 0) {
            holder.setGone(R.id.chat_room_charm, false)
            holder.setImageDrawable(R.id.chat_room_charm, ResourceUtils.getDrawable(level))
        } else {
            holder.setGone(R.id.chat_room_charm, true)
        }

        level = LevelBadges.activeLevelOf(item.activeLevel)
        if (level > 0) {
            holder.setGone(R.id.chat_room_active, false)
            holder.setImageDrawable(R.id.chat_room_active, ResourceUtils.getDrawable(level))
        } else {
            holder.setGone(R.id.chat_room_active, true)
        }

        holder.setGone(R.id.chat_room_nice_num, !item.isNiceNumber)

        // Both the medal and the name color are derived from the vip level together with vip_time,
        // with white passed in as the default color.
        holder.setImageDrawable(R.id.vip_medal, LevelBadges.medalDrawable(item.vip, item.vip_time))
        holder.setTextColor(R.id.nickname, LevelBadges.levelColorForTime(item.vip, item.vip_time, R.color.white))

        // A null or empty label hides the view, so a recycled row does not show an old label.
        if (TextUtils.isEmpty(item.label)) {
            holder.setGone(R.id.tv_label, true)
        } else {
            holder.setGone(R.id.tv_label, false)
            holder.setText(R.id.tv_label, item.label)
        }
    }
}
