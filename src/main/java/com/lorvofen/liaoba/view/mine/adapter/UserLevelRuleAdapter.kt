package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/** How a user level rises: one rule a row, its marker in the colours of the level type (0 wealth, 1 charm, 2 active). */
class UserLevelRuleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_level_rule) {
    private var levelType = 0

    fun setLevelType(levelType: Int) {
        this.levelType = levelType
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setBackgroundResource(
            R.id.marker, when (levelType) {
                1 -> R.drawable.bg_user_level_charm
                2 -> R.drawable.bg_user_level_active
                else -> R.drawable.bg_user_level_wealth
            }
        )
        holder.setText(R.id.tv_rule, item)
    }
}
