package com.lorvofen.liaoba.view.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.OperationBean
import com.turtalk.ziya.R

/**
 * The operations a manager may apply to a member (role, mute, remark), one icon and its word a
 * row; a selected operation (e.g. already muted) shows its icon's selected state (mute: Unmute).
 */
class GroupMemberOperationAdapter :
    BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_group_member_operation) {

    override fun convert(holder: BaseViewHolder, item: OperationBean) {
        holder.getView<ImageView>(R.id.iv_operation).apply {
            setImageResource(item.icon)
            isSelected = item.isSelected
        }
        holder.setText(R.id.tv_operation, when (item.type) {
            1 -> R.string.label_user_role
            2 -> if (item.isSelected) R.string.live_connect_unmute else R.string.live_connect_mute
            else -> R.string.remark
        })
    }
}
