/*
 * Binds paged couple-ring items with image, name and price. A single selection is kept by writing
 * each bean's isSelected flag, which convert reads to set the row's selected state and its
 * opacity.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.ImageUrlUtils
import app.util.StringUtils

/** The rings of the couple ring shop, paged; the chosen ring is shown selected. */
class RingPropMallAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_ring_prop_mall) {

    private val requestManager = Glide.with(context)

    /** Marks [item] (matched by id) as the only selected ring. */
    fun selectItem(item: PropItemBean) {
        // Only rows whose flag actually changes are redrawn, so picking a new ring redraws the
        // previous selection and the new one, not the whole list. headerLayoutCount is added
        // because adapter positions count header rows.
        data.forEachIndexed { index, bean ->
            val selected = bean.id == item.id
            if (bean.isSelected != selected) {
                bean.isSelected = selected
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        requestManager.load(ImageUrlUtils.getFullUrl(item.shop_show)).into(holder.getView(R.id.image))
        holder.setText(R.id.name, item.prop_name)
        holder.setText(R.id.price, StringUtils.format(R.string.mall_cost_number, item.price))
        holder.itemView.isSelected = item.isSelected
        holder.itemView.alpha = if (item.isSelected) 1f else 0.8f
    }
}
