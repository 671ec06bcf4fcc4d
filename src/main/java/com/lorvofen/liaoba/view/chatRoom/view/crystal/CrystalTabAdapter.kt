/*
 * Shows crystal tabs with an image chosen by crystal_type and a flash mark on the selected tab.
 * Assigning clickPosition triggers ClickPositionObserver, which sends payload 1 to the old and new
 * rows. The payload convert then toggles only the flash.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.turtalk.ziya.R

class CrystalTabAdapter : BaseQuickAdapter<CrystalInfoBean, BaseViewHolder>(R.layout.item_crystal_tab) {
    /**
     * Starts at 0, so the first tab shows as selected before any click.
     */
    var clickPosition by ClickPositionObserver(0, this)

    //1.绿色 2蓝色 3紫色 4红色 5金色
    override fun convert(holder: BaseViewHolder, item: CrystalInfoBean) {
        // 仅选中项显示闪光
        holder.setVisible(R.id.image_flash, clickPosition == holder.bindingAdapterPosition)
        // Type 5 and any unknown value fall through to the gold image.
        when (item.crystal_type) {
            1 -> {
                // 绿色，1
                holder.setImageResource(R.id.image_tab, R.drawable.green_crystal_tab)
            }

            2 -> {
                // 蓝色，2
                holder.setImageResource(R.id.image_tab, R.drawable.blue_crystal_tab)
            }

            3 -> {
                // 紫色，3
                holder.setImageResource(R.id.image_tab, R.drawable.purple_crystal_tab)
            }

            4 -> {
                // 红色，4
                holder.setImageResource(R.id.image_tab, R.drawable.red_crystal_tab)
            }

            else -> {
                // 金色
                holder.setImageResource(R.id.image_tab, R.drawable.gold_crystal_tab)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CrystalInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only payload 1 is handled; any other payload leaves the row unchanged.
        if (payloads[0] == 1) {
            holder.setVisible(R.id.image_flash, clickPosition == holder.bindingAdapterPosition)
        }
    }

}
