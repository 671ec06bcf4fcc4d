/*
 * Shows a wall of ring items. Each cell loads the ring image into imageRing over a rounded 8dp
 * background. A default colour is set when the holder is created, then a pastel colour picked by
 * position replaces it on every bind. selectRing marks the rings matching a propId as in use
 * across the current data.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.DensityUtils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.databinding.ItemCoupleHouseRingBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
class CoupleHouseRingWallAdapter(context: Context) :
    BaseDBAdapter<RingPropBean, ItemCoupleHouseRingBinding>(R.layout.item_couple_house_ring) {

    private val requestManager = Glide.with(context)
    /**
     * Five background colours cycled by list position; position 7 takes index 7 % 5 = 2.
     */
    private val colors = arrayOf("#CFE9FA", "#FCD9F3", "#FFD6DC", "#CFE9FA", "#FCD9F3")

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseRingBinding>, item: RingPropBean) {
        holder.dataBinding?.apply {
            requestManager.load(item.propShow).into(imageRing)
            val drawable = GradientDrawable().apply {
                this.setColor(Color.parseColor(this@CoupleHouseRingWallAdapter.colors[holder.adapterPosition % 5]))
                cornerRadius = DensityUtils.dp2px(8f).toFloat()
            }
            holder.dataBinding?.imageRing?.background = drawable
        }
    }


    /**
     * Sets isUse to 1 on every entry whose propId equals the given bean's and 0 on all the rest;
     * only the data changes here, and nothing is redrawn.
     */
    fun selectRing(bean: RingPropBean) {
        data.forEach {
            it.isUse = if (bean.propId == it.propId) 1 else 0
        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemCoupleHouseRingBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            val drawable = GradientDrawable().apply {
                this.setColor(ResourceUtils.getColor(R.color.main_bg_new))
                cornerRadius = DensityUtils.dp2px(8f).toFloat()
            }
            this.dataBinding?.imageRing?.background = drawable
        }

    }
}
