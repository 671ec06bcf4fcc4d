/*
 * Binds editable text rows for a wheel game. The delete control is registered for child clicks and
 * hidden on the first two rows, so those rows cannot be deleted from here.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.turtalk.ziya.R

class WheelsGameTextEditAdapter :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_turntabel_text) {
    init {
        addChildClickViewIds(R.id.delete)
    }
    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // Positions 0 and 1 hide delete, and position 2 onward shows it.
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
        // Empty text clears the edit field.
        if (!TextUtils.isEmpty(item.text)) {
            holder.setText(R.id.item_edit, item.text)
        } else {
            // The field is set to empty on purpose: a reused holder would otherwise keep the
            // previous row's text.
            holder.setText(R.id.item_edit, "")
        }
    }

}
