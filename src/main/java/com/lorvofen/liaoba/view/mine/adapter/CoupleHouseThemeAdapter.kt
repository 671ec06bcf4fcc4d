/*
 * Lists theme images, where an empty string entry stands for an add slot shown with a fixed icon
 * and any other string is loaded as a rounded image. Each holder gets its 10dp rounded background
 * once, at creation, and binding only changes the image.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.DensityUtils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemCoupleHouseThemeBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import app.util.loadRounded
class CoupleHouseThemeAdapter(context: Context) :
    BaseDBAdapter<String, ItemCoupleHouseThemeBinding>(R.layout.item_couple_house_theme) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseThemeBinding>, item: String) {
        holder.dataBinding?.apply {
            // An empty item means the add slot, so no image load is started for it.
            if (item.isEmpty()) {
                imageTheme.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_couple_house_theme_add))
            } else {
                // Loads with 10dp corners, matching the 10dp background set in
                // onCreateDefViewHolder.
                requestManager.loadRounded(item, DensityUtils.dp2px(10f),R.drawable.default_empty_dark).into(imageTheme)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemCoupleHouseThemeBinding> {
        return super.onCreateDefViewHolder(parent, viewType).apply {
            val drawable = GradientDrawable().apply {
                this.setColor(ResourceUtils.getColor(R.color.main_bg_new))
                cornerRadius = DensityUtils.dp2px(10f).toFloat()
            }
            this.dataBinding?.imageTheme?.background = drawable
        }
    }
}
