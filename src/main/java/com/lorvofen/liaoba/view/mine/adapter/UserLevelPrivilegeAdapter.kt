package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.LevelPrivilegeBean
import com.turtalk.ziya.R

/** The privileges of a user level: icon and name, with the level that unlocks it (none when 0). */
class UserLevelPrivilegeAdapter :
    BaseQuickAdapter<LevelPrivilegeBean, BaseViewHolder>(R.layout.item_user_level_privilege) {

    override fun convert(holder: BaseViewHolder, item: LevelPrivilegeBean) {
        holder.setImageResource(R.id.icon, item.icon)
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_level, if (item.level > 0) "Lv.${item.level}" else "")
        holder.setGone(R.id.tv_level, item.level <= 0)
    }
}
