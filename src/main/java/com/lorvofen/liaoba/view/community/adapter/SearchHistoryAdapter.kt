/*
 * Shows search-history strings as text rows. Each newly created holder gets its own rounded
 * background, so convert only sets the text.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils

class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder> (R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_search, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)

        // A new drawable is built for each holder rather than shared, so no drawable state passes
        // between rows. The corner radius is 8dp converted to pixels.
        val bg = GradientDrawable()
        bg.setColor(ResourceUtils.getColor(R.color.bg_search))
        bg.cornerRadius = DensityUtils.dp2px(8.0f).toFloat()
        holder.getViewOrNull<TextView>(R.id.text_search)?.apply {
            background = bg
        }
        return holder
    }
}
