package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.turtalk.ziya.R

/** The labels a user picked for the profile, one chip each. */
class UserLabelAdapter : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.item_user_label) {

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.tv_label, item.labelName)
    }
}
