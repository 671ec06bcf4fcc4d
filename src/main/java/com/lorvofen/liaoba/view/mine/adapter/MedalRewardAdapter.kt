/*
 * Binds medal reward cells: a gift image, an SVIP tag shown or hidden for the whole adapter by
 * showSvipTag, and a value text whose format depends on the reward type.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ViewUtils
import com.bumptech.glide.RequestManager

class MedalRewardAdapter(
    context: Context,
    private val showSvipTag: Boolean = false
) : BaseAdapter<Medals.MedalReward, BaseViewHolder>(R.layout.item_medal_reward) {

    private val requestManager: RequestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: Medals.MedalReward) {
        requestManager.load(item.giftUrl).into(holder.getView<ImageView>(R.id.img))
        holder.setGone(R.id.img_svip_tag, !showSvipTag)
        // Type 6 or 10 gives a count such as x3, type 8 or 9 a length in days such as 3d, and type
        // 11 the raw value next to a gold icon; any other type shows empty text.
        val valueText = when (item.type) {
            6, 10 -> "x${item.value}"
            8, 9 -> "${item.value}d"
            11 -> item.value
            else -> ""
        }
        holder.setText(R.id.tv_value, valueText)
        if (item.type == 11) {
            ViewUtils.setTextDrawable(
                holder.getView(R.id.tv_value),
                R.drawable.icon_gold_small,
                0
            )
        } else {
            // The drawable is reset for every other type, because a recycled view may still carry
            // the gold icon.
            ViewUtils.setTextDrawable(holder.getView(R.id.tv_value), 0, 0)
        }
    }
}
