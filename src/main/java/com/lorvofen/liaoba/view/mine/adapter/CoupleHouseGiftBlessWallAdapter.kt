/*
 * Shows a wall of gift blessings, where each card has the sender's avatar, a thumbnail of the gift
 * and a formatted line with the sender's nickname. The card style is set once when each holder is
 * created, and convert only binds the data.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class CoupleHouseGiftBlessWallAdapter :
    BaseDBAdapter<BlessUser, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding> {
        // Runs once per new holder rather than per bind: it gives the card 12dp rounded corners,
        // the white_alpha_70 fill and a fixed #675E72 text color.
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.dataBinding?.apply {
            llContent.background = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(12f).toFloat()
                setColor(ResourceUtils.getColor(R.color.white_alpha_70))
            }
            textBless.setTextColor(Color.parseColor("#675E72"))
        }
        return viewHolder
    }
    
    override fun convert(holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>, item: BlessUser) {
        holder.dataBinding?.apply {
            val glide = Glide.with(context)
            // A missing avatar falls back to default_avatar_circle.
            glide.loadAvatar(item.avatar, R.drawable.default_avatar_circle).into(imageUserAvatar)
            // Requests a 100-size thumbnail URL of the gift image through ImageUrlUtils.thumbUrl.
            Glide.with(context).load(ImageUrlUtils.thumbUrl(item.thumb, 100)).into(imageGift)
            textBless.text =
                StringUtils.format(R.string.proposal_bless_hint, item.nickname)
        }
    }
}
