/*
 * Shows gift category tabs and highlights the one at selectedPosition. View type 1 also shows a
 * sort-order icon chosen from orderType. Both view types share one layout, and type 0 holders hide
 * the icon once, when they are created. setSelectedPosition refreshes the old and new rows with
 * payload 1, which rebinds only the selected state, and scrolls the attached RecyclerView to the
 * new tab. The RecyclerView reference is kept between attach and detach.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.GiftType
import com.turtalk.ziya.R

class GiftTypeAdapter(
    data: MutableList<GiftType>,
) : BaseMultiItemQuickAdapter<GiftType, BaseViewHolder>(data) {
    private var selectedPosition: Int = 0
    private var attachedRecyclerView: RecyclerView? = null

    init {
        addItemType(1, R.layout.item_gift_type)
        addItemType(0, R.layout.item_gift_type)
    }

    override fun convert(holder: BaseViewHolder, item: GiftType) {
        holder.setText(R.id.text_gift_type, item.typeName)
        holder.getViewOrNull<TextView>(R.id.text_gift_type)?.isSelected = selectedPosition == holder.adapterPosition
        // orderType % 3 cycles through three icons. For example, 4 gives 1 and icon_gift_order_2,
        // while 3 gives 0 and icon_gift_order_1. Negative values give a negative remainder and
        // land on else.
        val image = when (item.orderType % 3) {
            1 -> R.drawable.icon_gift_order_2
            2 -> R.drawable.icon_gift_order_3
            else -> R.drawable.icon_gift_order_1
        }
        holder.setImageDrawable(R.id.image_gift_order, ResourceUtils.getDrawable(image))
    }

    override fun convert(holder: BaseViewHolder, item: GiftType, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload 1 rebinds the selected state; payload 2 rebinds only the order icon.
        when (payloads[0]) {
            1-> {
                holder.getViewOrNull<TextView>(R.id.text_gift_type)?.isSelected = selectedPosition == holder.adapterPosition
            }
            2 -> {
                val image = when (item.orderType % 3) {
                    1 -> R.drawable.icon_gift_order_2
                    2 -> R.drawable.icon_gift_order_3
                    else -> R.drawable.icon_gift_order_1
                }
                holder.setImageDrawable(R.id.image_gift_order, ResourceUtils.getDrawable(image))
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.setGone(R.id.image_gift_order, viewType == 0)
        return holder
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(position: Int) {
        // An out-of-range position clears the selection to -1 and refreshes only the old row.
        if (position < 0 || position >= itemCount) {
            val oldPosition = selectedPosition
            selectedPosition = -1
            notifyItemChanged(oldPosition, 1)
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        // Skips the old-row refresh when nothing was selected before.
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition, 1)
        }
        notifyItemChanged(position, 1)
        attachedRecyclerView?.scrollToPosition(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so setSelectedPosition can scroll, and cleared on detach to drop the reference.
        this.attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.attachedRecyclerView = null
    }
}
