package com.lorvofen.liaoba.view.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.CommonShareBean
import com.turtalk.ziya.R

/** The places a share can go, each as its icon over its name. */
class SharePlatformAdapter : BaseQuickAdapter<CommonShareBean, BaseViewHolder>(R.layout.item_share_platform) {

    override fun convert(holder: BaseViewHolder, item: CommonShareBean) {
        holder.setImageResource(R.id.image_share_icon, item.icon)
        if (item.name != 0) holder.setText(R.id.text_share_name, item.name) else holder.setText(R.id.text_share_name, "")
    }
}
