/*
 * Binds the SVIP privilege grid against one card level held by the adapter. setLevel redraws all
 * rows only when the level changes, and convert compares each privilege's requiredLevel with it to
 * choose the icon and the text colour.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.turtalk.ziya.R

import app.util.ResourceUtils

/**
 * The SVIP privilege grid. Privileges the shown card level reaches (requiredLevel <= level) show
 * their icon; the others show their dark icon.
 */
class SVIPDetailPrivilegeAdapter
    : BaseQuickAdapter<SVipInfoBean.PrivilegeBean, BaseViewHolder>(R.layout.item_svip_privilege_detail) {

    // Starts at 0, so before setLevel only privileges with requiredLevel 0 or less count as
    // reached.
    private var level = 0

    fun setLevel(level: Int) {
        if (this.level == level) return
        this.level = level
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.PrivilegeBean) {
        val reached = item.requiredLevel <= level
        // A privilege without a dark icon (0) keeps its normal icon even when not reached.
        val icon = if (reached || item.darkIconRes == 0) item.iconRes else item.darkIconRes
        if (icon != 0) {
            holder.setImageDrawable(R.id.icon, ResourceUtils.getDrawable(icon))
        }
        // desCon is used before desRes; when both are absent, the text is not set here.
        if (item.desCon != null) {
            holder.setText(R.id.tv_desc, item.desCon)
        } else if (item.desRes != 0) {
            holder.setText(R.id.tv_desc, item.desRes)
        }
        holder.setTextColor(R.id.tv_desc, ResourceUtils.getColor(if (reached) R.color.white else R.color.text_normal))
    }
}
