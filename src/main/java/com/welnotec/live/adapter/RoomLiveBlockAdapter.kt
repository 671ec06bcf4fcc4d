/*
 * Binds each BlackMember in a room's block list into a row showing avatar, nickname, user number,
 * sex icon and a line naming who added the block with its formatted time. The Glide request
 * manager and placeholder options are built once in the constructor and reused by every convert
 * call. onCreateDefViewHolder sets up the nickname marquee once per new holder, so recycled rows
 * keep it without repeating the work.
 */
package com.welnotec.live.adapter

import app.util.ImageUrlUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.BlackMember
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBlockBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.StringUtils
import app.util.setAvatarRes
import app.util.ViewUtils

/**
 * The type value is kept only for convert, where both of its branches set the same text.
 */
class RoomLiveBlockAdapter(context: Context, private val type: Int) : BaseLoadMordDBAdapter<BlackMember, ItemRoomLiveMemberBlockBinding>(R.layout.item_room_live_member_block) {
    private val requestManager = Glide.with(context)
    private val requestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)

    init {
        setShowLoadingView(false)
        setDefEmptyView(EmptyViewDarkBinding.inflate(LayoutInflater.from(context)).root)
        // The block button is registered as a child click target, so taps on it reach the host's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.btn_block)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRoomLiveMemberBlockBinding>, item: BlackMember) {
        // Rows whose holder has no data binding are left unbound.
        val binding = holder.dataBinding ?: return
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
            .apply(requestOptions)
            .into(binding.avatar)
        binding.textNick.text = item.nickname
        binding.textUserId.text = item.user_no
        binding.imageSex.setAvatarRes(item.sex)
        // The text is add_member, a space, then the ban-time string resource filled with opentime
        // formatted as yyyy-MM-dd HH:mm.
        if (type == 2) {
            binding.textBlockTime.text =
                StringUtils.format(
                    "%s %s",
                    item.add_member,
                    StringUtils.format(R.string.account_ban_time,
                        DateUtils.format(item.opentime, "yyyy-MM-dd HH:mm"))
                )
        } else {
            binding.textBlockTime.text =
                StringUtils.format(
                    "%s %s",
                    item.add_member,
                    StringUtils.format(R.string.account_ban_time,
                        DateUtils.format(item.opentime, "yyyy-MM-dd HH:mm"))
                )
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemRoomLiveMemberBlockBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Enabling the marquee here runs once per created holder rather than on every bind.
        holder.dataBinding?.textNick?.run { ViewUtils.enableMarquee(this) }
        return holder
    }
}
