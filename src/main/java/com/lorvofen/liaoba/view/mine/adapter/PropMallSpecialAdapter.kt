/*
 * Shows special props as cards whose background, label text and label color are all chosen from
 * specialType. convert also highlights the selected item by id, hides the price when the item
 * counts as free, and toggles the new tag. getSpecialBackground and applySpecialLabel hold the
 * type mappings, so a new type code falls to their default branches unless it gets an entry in
 * both.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import app.util.UserHelper
import com.bumptech.glide.RequestManager

class PropMallSpecialAdapter(context: Context) : PropMallAdapter(R.layout.item_mall_special) {
    /**
     * Set once in init; the loads below use ?. calls on it.
     */
    private var requestManager: RequestManager? = null

    init {
        requestManager = Glide.with(context)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        holder.setText(R.id.price, item.price)
        requestManager?.load(item.shop_show)?.into(holder.getView<View>(com.turtalk.ziya.R.id.image) as ImageView)
        // The selected card gets the highlight background; other cards get resource 0, which
        // clears a highlight left by a recycled row.
        if ((getSelectedItem() != null) && getSelectedItem()?.id == item.id) {
            holder.setBackgroundResource(
                R.id.select_bg, R.drawable.bg_item_prop_mall_special_pre
            )
        } else {
            holder.setBackgroundResource(R.id.select_bg, 0)
        }
        holder.setImageDrawable(R.id.card_bg, getSpecialBackground(item.specialType))

        // An item is free when it is not paid or its price truncates to 0, so priceToDouble 0.5
        // gives toInt 0 and the price is hidden.
        val haveFreeVersion = !item.isPay || item.priceToDouble.toInt() == 0

        holder.setGone(R.id.price, haveFreeVersion)
        holder.getView<TextView>(R.id.name).let {
            applySpecialLabel(it, item)
        }
        holder.setGone(R.id.tag_new, !item.isNew)
    }

    /**
     * Types 1 and 2 have their own backgrounds, 3 and 7 share one, and every other code, including
     * 4 to 6, gets the expandable background.
     */
    private fun getSpecialBackground(specialType: Int): Drawable {
        return when (specialType) {
            1 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_special)
            }
            2 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_forver)
            }
            3, 7 -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_close)
            }
            else -> {
                ResourceUtils.getDrawable(R.drawable.bg_item_prop_mall_expandable)
            }
        }
    }

    /**
     * Every branch sets both color and text; types 4, 5, 6 and unknown codes share one color, and
     * types 3 and 7 share another.
     */
    private fun applySpecialLabel(view: TextView, bean: PropItemBean) {
        val strRes: String
        val color: Int
        when (bean.specialType) {
            1 -> {
                color = Color.parseColor("#b913e9")
                strRes = UserHelper.getString(R.string.engagement_ring)
            }
            2 -> {
                color = Color.parseColor("#ca6900")
                strRes = UserHelper.getString(R.string.special_friend_forever)
            }
            3 -> {
                color = Color.parseColor("#098bcb")
                strRes = UserHelper.getString(R.string.special_friend_close)
            }
            4 -> {
                color = Color.parseColor("#10948b")
                strRes = UserHelper.getString(R.string.mall_special_expandable_card)
            }
            5 -> {
                color = Color.parseColor("#10948b")
                strRes = UserHelper.getString(R.string.mall_special_recovery_card)
            }
            6 -> {
                color = Color.parseColor("#10948b")
                strRes = UserHelper.getString(R.string.mall_special_separation_card)
            }
            7 -> {
                color = Color.parseColor("#098bcb")
                strRes = UserHelper.getString(R.string.id_store)
            }
            else -> {
                color = Color.parseColor("#10948b")
                // Unknown types get an empty label.
                strRes = ""
            }
        }
        view.setTextColor(color)
        view.text = strRes
    }
}
