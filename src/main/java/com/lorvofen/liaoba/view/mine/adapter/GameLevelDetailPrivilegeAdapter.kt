/*
 * Shows one game-level privilege per row as an icon and a description, with the text painted in a
 * colour read once when the adapter is built.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo
import com.turtalk.ziya.R

import app.util.ResourceUtils

class GameLevelDetailPrivilegeAdapter
    : BaseQuickAdapter<MyGameLevelInfo.PrivilegeBean, BaseViewHolder>(R.layout.item_game_level_detail_privilege) {

    // The colour is applied on every bind, so a recycled row always carries it whatever its text
    // colour was before.
    private var textColor = ResourceUtils.getColor(R.color.game_level_detail_tv_color)

    override fun convert(holder: BaseViewHolder, item: MyGameLevelInfo.PrivilegeBean) {

        // An iconRes of 0 means there is no icon to set, so the image view is cleared.
        if (item.iconRes != 0) {
            holder.setImageDrawable(com.turtalk.ziya.R.id.icon, ResourceUtils.getDrawable(item.iconRes))
        } else {
            holder.setImageDrawable(com.turtalk.ziya.R.id.icon, null)
        }
        holder.setTextColor(R.id.tv_desc,textColor)
        holder.setText(R.id.tv_desc, item.desRes)

    }
}
