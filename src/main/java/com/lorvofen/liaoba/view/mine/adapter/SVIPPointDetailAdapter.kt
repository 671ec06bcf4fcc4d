/*
 * Binds each paged SVIP points record to a title, a formatted time and a signed amount, coloured
 * by whether the points were lost.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.DateUtils

/** The SVIP points record, paged: what each entry was, when, and the points (red when lost). */
class SVIPPointDetailAdapter :
    BaseLoadMoreQuickAdapter<SVipInfoBean.Record, BaseViewHolder>(R.layout.item_svip_point_detail) {

    override fun convert(holder: BaseViewHolder, item: SVipInfoBean.Record) {
        holder.setText(R.id.title, item.title ?: "")
        holder.setText(R.id.time, DateUtils.format(item.createTime, "yyyy/MM/dd HH:mm"))
        // A missing amount is shown as "+0".
        val amount = item.payMoney ?: "0"
        // A plus sign is added only to gains not already signed: "50" becomes "+50", while a lost
        // "50" or any "-50" stays as given.
        holder.setText(R.id.point, if (item.losePoint || amount.startsWith("-")) amount else "+$amount")
        // The colour follows losePoint only, not the sign of the amount.
        holder.setTextColor(R.id.point, if (item.losePoint) Color.parseColor("#FF4D4F") else Color.parseColor("#9036FF"))
    }
}
