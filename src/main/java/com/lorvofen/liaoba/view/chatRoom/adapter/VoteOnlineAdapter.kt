/*
 * Binds chat room online members into rows used for voting. Each row shows a rounded avatar, a
 * nickname coloured from the member's vip and vip_time, a seat marker, wealth, charm and active
 * badges, a sex icon, an auth icon and a vip medal, plus a vote checkbox and a button. The full
 * bind is done by the two-argument convert. The payload overload only refreshes the checkbox, so a
 * caller can flip one member's vote by notifying that row with payload 1 and skip a full rebind.
 * Taps on the button reach the adapter's child click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils

class VoteOnlineAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online_list_new) {
    /**
     * Glide request manager built from the constructor's context and shared by every avatar load.
     */
    private val requestManager = Glide.with(context)
    /**
     * Built once from 42dp converted to pixels and the circular default avatar, and applied to
     * every avatar request.
     */
    private val cornerOptions =
        ImageLoader2.roundedCorners(DensityUtils.dp2px(42f), R.drawable.default_avatar_circle)

    init {
        // Registers btn so that taps on it go to the child click listener and are not treated as
        // taps on the row.
        addChildClickViewIds(R.id.btn)
    }


    override fun convert(holder: BaseViewHolder?, member: ChatRoomOnlineMember?) {
        // When either argument is null, nothing is bound and the holder keeps the views from its
        // last bind.
        if (holder == null || member == null) return

        requestManager
            .load(ImageUrlUtils.getFullUrl(member.avatar))
            .apply(cornerOptions)
            .into(holder.getView<ImageView>(R.id.avatar))
        holder.setText(R.id.nickname, member.nickname)
        // The colour comes from the member's vip and vip_time, with the white colour resource
        // passed in as the third argument.
        holder.setTextColor(
            R.id.nickname,
            LevelBadges.levelColorForTime(
                member.vip,
                member.vip_time,
                R.color.white
            )
        )
        holder.getView<View>(R.id.chat_room_is_seat)
            .visibility = if (member.on_seat) View.VISIBLE else View.GONE
        //财富等级
        val wealthLevelRank =
            LevelBadges.wealthLevelFor(member.contribution_value)
        // Each badge resolver returns a drawable resource id. A value above zero shows that
        // drawable, and zero or less hides the view. Both branches set the view's state so that a
        // reused holder never keeps another member's badge. The charm and active badges below work
        // the same way.
        if (wealthLevelRank > 0) {
            holder.setGone(R.id.chat_room_wealth, false)
            holder.setImageDrawable(
                R.id.chat_room_wealth,
                ResourceUtils.getDrawable(wealthLevelRank)
            )
        } else {
            holder.setGone(R.id.chat_room_wealth, true)
        }
        //魅力等级
        val charmLevelRank =
            LevelBadges.charmLevelFor(member.charm_value)
        if (charmLevelRank > 0) {
            holder.setGone(R.id.chat_room_charm, false)
            holder.setImageDrawable(
                R.id.chat_room_charm,
                ResourceUtils.getDrawable(charmLevelRank)
            )
        } else {
            holder.setGone(R.id.chat_room_charm, true)
        }
        //活跃等级
        val activeLevelRank =
            LevelBadges.activeLevelFor(member.active_value)
        if (activeLevelRank > 0) {
            holder.setGone(R.id.chat_room_active, false)
            holder.setImageDrawable(
                R.id.chat_room_active,
                ResourceUtils.getDrawable(activeLevelRank)
            )
        } else {
            holder.setGone(R.id.chat_room_active, true)
        }
        //性别
        when (StringUtils.sexType(member.sex)) {
            1 -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_boy)
                )
            }
            2 -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_girl)
                )
            }
            else -> {
                holder.setImageDrawable(
                    R.id.image_sex,
                    ResourceUtils.getDrawable(R.drawable.icon_sex_unknow)
                )
            }
        }

        // A positive levelResource is used directly as an image resource id. Zero or a negative
        // value hides the auth view.
        if (member.levelResource > 0) {
            holder.getView<View>(R.id.chat_room_auth_type).visibility = View.VISIBLE
            holder.setImageResource(R.id.chat_room_auth_type, member.levelResource)
        } else {
            holder.getView<View>(R.id.chat_room_auth_type).visibility = View.GONE
        }
        // The medal is set on every bind to whatever medalDrawable returns for this member's vip
        // and vip_time.
        holder.setImageDrawable(
            R.id.vip_medal, LevelBadges.medalDrawable(
                member.vip,
                member.vip_time
            )
        )

        // The checkbox is made visible and set from isVote on every full bind, so it always
        // matches the member's current vote state.
        holder.getView<CheckBox>(com.turtalk.ziya.R.id.checkbox).apply {
            visibility = View.VISIBLE
            isChecked = member.isVote

        }
        holder.getView<View>(R.id.btn).visibility=View.VISIBLE
    }

    /**
     * Partial bind: the checkbox is updated only when the first payload equals 1. Any other first
     * payload leaves the row as it was.
     */
    override fun convert(
        holder: BaseViewHolder,
        member: ChatRoomOnlineMember,
        payloads: List<Any>
    ) {
        if (holder != null && member != null && payloads[0] == 1) {
            holder.getView<CheckBox>(com.turtalk.ziya.R.id.checkbox).isChecked =
                member.isVote
        }
    }
}
