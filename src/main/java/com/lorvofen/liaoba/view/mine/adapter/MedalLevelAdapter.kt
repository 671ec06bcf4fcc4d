/*
 * Shows a row of medal levels and marks one as selected. The image is chosen by row position
 * rather than by the Medals item, and each item only decides whether its receive tag shows.
 * Selection changes go through setSelectedPosition, which refreshes the old and new rows with
 * payload 1, so the payload overload redraws only the selected state.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageLoader2

class MedalLevelAdapter(context: Context) : BaseQuickAdapter<Medals, BaseViewHolder>(R.layout.item_medal_level) {

    private val requestManager: RequestManager = Glide.with(context)
    private val medalOptions = ImageLoader2.placeholderOptions(R.drawable.medal_default)

    init {
        addChildClickViewIds(R.id.medal_level)
    }

    override fun convert(holder: BaseViewHolder, item: Medals) {
        // Positions 0 to 11 map to level images 1 to 12; any later position falls back to
        // medal_default.
        requestManager.load(when (holder.adapterPosition) {
            0 -> R.drawable.medal_level_1
            1 -> R.drawable.medal_level_2
            2 -> R.drawable.medal_level_3
            3 -> R.drawable.medal_level_4
            4 -> R.drawable.medal_level_5
            5 -> R.drawable.medal_level_6
            6 -> R.drawable.medal_level_7
            7 -> R.drawable.medal_level_8
            8 -> R.drawable.medal_level_9
            9 -> R.drawable.medal_level_10
            10 -> R.drawable.medal_level_11
            11 -> R.drawable.medal_level_12
            else -> R.drawable.medal_default
        }).apply(medalOptions).into(holder.getView<ImageView>(R.id.medal_level))
        // The arrow is hidden only on the last row, e.g. row 4 when there are 5 items.
        holder.setGone(R.id.arrow, holder.adapterPosition == itemCount -1)
        holder.getView<ImageView>(R.id.medal_level).isSelected =
            holder.adapterPosition == selectedPosition
        holder.setGone(R.id.medal_receive_tag, !item.isCanReceive)
    }

    override fun convert(holder: BaseViewHolder, item: Medals, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<ImageView>(R.id.medal_level).isSelected =
            holder.adapterPosition == selectedPosition
    }

    /**
     * Starts at 0, so the first level is selected before any call.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Selecting the row already selected notifies that row twice, each time with payload 1.
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition, 1)
        notifyItemChanged(selectedPosition, 1)
    }
}
