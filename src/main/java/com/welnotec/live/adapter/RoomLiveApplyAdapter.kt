/*
 * Binds LiveUserBean rows through data binding, filling the same profile block each time: avatar,
 * nickname, sex, VIP and level badges. The action text depends on isBroadcaster. In broadcaster
 * mode, onCreateDefViewHolder styles it once per holder as a rounded "agree" button and convert
 * leaves it alone. Otherwise convert writes the formatted applyTime into it. Taps on the avatar
 * and the action text are delivered as child clicks.
 */
package com.welnotec.live.adapter

import app.util.LevelBadges

import app.util.DensityUtils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemRoomLiveApplyBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.welnotec.live.bean.LiveUserBean
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.setAvatarRes
import app.util.setBadgeIcon
import app.util.setLevelIcon
import app.util.setRankIcon
import app.util.setRoundIcon
import com.bumptech.glide.Glide

class RoomLiveApplyAdapter(context: Context, private val isBroadcaster: Boolean) :
    BaseLoadMordDBAdapter<LiveUserBean, ItemRoomLiveApplyBinding>(R.layout.item_room_live_apply) {
    var serverTime = 0L

    init {
        // No loading view is used, and the dedicated empty layout appears when the list has no
        // items.
        setShowLoadingView(false)
        setShowEmptyView(true)
        setEmptyViewLayoutResId(
            R.layout.empty_view_room_live_apply
        )
        // Registers these views so the adapter's child-click listener receives taps on the avatar
        // and the action text.
        addChildClickViewIds(
            R.id.avatar,R.id.text_action
        )
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveApplyBinding>, item: LiveUserBean) {
        val binding = holder.dataBinding
        if (binding != null) {
            // The avatar value is expanded by ImageUrlUtils.getFullUrl before Glide loads it.
            Glide
                .with(binding.viewUser.avatar)
                .load(ImageUrlUtils.getFullUrl(item.avatar))
                .into(binding.viewUser.avatar)
            binding.viewUser.nickname.text = item.nickname
            binding.viewUser.imageSex.setAvatarRes(item.sex)
            binding.viewUser.imageVip.setRoundIcon(item.vip, item.vipTime)
            LevelBadges.setVipLevelIcon(binding.viewUser.imageSvip, item.sVip)
            binding.viewUser.imageWealth.setBadgeIcon(item.contributionValue)
            binding.viewUser.imageCharm.setRankIcon(item.charmValue)
            binding.viewUser.imageActive.setLevelIcon(item.activeValue)
            // Broadcaster rows keep the agree label set when the holder was created, so applyTime
            // is never written into them.
            if (isBroadcaster) return
            binding.textAction.text = DateUtils.formatDuration(item.applyTime)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingHolder<ItemRoomLiveApplyBinding> {
        // Styling happens once per created holder rather than on every bind, and recycled holders
        // keep it.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val binding = holder.dataBinding
        if (binding != null) {
            // Every row's nickname is white, whatever the mode.
            binding.viewUser.nickname.setTextColor(ResourceUtils.getColor(R.color.white))
            if (isBroadcaster) {
                val horizontalPadding = DensityUtils.dp2px(14f)
                val verticalPadding = DensityUtils.dp2px(5f)
                binding.textAction.setText(R.string.agree)
                binding.textAction.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                val shape = GradientDrawable()
                shape.setColor(ResourceUtils.getColor(R.color.theme_color))
                // The 200 px radius is set in raw pixels, unlike the paddings, which go through
                // dp2px.
                shape.cornerRadius = 200F
                binding.textAction.background = shape
            }
        }
        return holder
    }
}
