/*
 * Binds blessing messages with the avatar, nickname, time, text and a marker that shows only for
 * messages whose top value is 1. The list supports load more without a loading view. Avatar taps
 * are reported as child clicks. Each row's text gets a rounded pink background when its holder is
 * created. removeItemById lets a caller drop one message from the list without reloading it.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import app.util.DateUtils
import app.util.DensityUtils
import app.util.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessMessageBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class CoupleHouseMessageBlessAdapter(context: Context) :
    BaseLoadMordDBAdapter<BlessMessageBean, ItemCoupleHouseBlessMessageBinding>(R.layout.item_couple_house_bless_message) {

    private val glide = Glide.with(context)

    init {
        // Registers avatar taps so they reach the adapter's child click listener.
        setShowLoadingView(false)
        addChildClickViewIds(R.id.image_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding>, item: BlessMessageBean) {
        holder.dataBinding?.apply {
            glide.loadAvatar(item.avatar).into(imageAvatar)
            textNick.text = item.nickname
            // Formats createTime as month-day hour:minute, for example "03-07 14:05".
            textTime.text = DateUtils.format(item.createTime, "MM-dd HH:mm")
            textBless.text = item.content
            imageTop.visibility = if (item.top == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Removes only the first message whose id matches and does nothing if none matches. The
     * removal is signalled with notifyItemRemoved, so the rest of the list is not rebound.
     */
    fun removeItemById(id: String) {
        val index = data.indexOfFirst { it.id == id }
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemCoupleHouseBlessMessageBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        // Each holder gets its own drawable with 5dp corners and #fff0fb fill, applied once at
        // creation rather than on each bind.
        viewHolder.dataBinding?.textBless?.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(5f).toFloat()
            setColor(Color.parseColor("#fff0fb"))
        }
        return viewHolder
    }
}
