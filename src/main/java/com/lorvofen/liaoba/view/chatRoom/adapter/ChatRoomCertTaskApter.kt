/*
 * Binds one certification-task row per RoomCertTaskBean: a description, a finished/required
 * counter with a state color, a type icon and an optional start date. convert reads the bean's
 * type to pick the number format, the description template and the icon. The start date is
 * adapter-wide state set through setStartTime, so that call should come before a refresh for the
 * rows to show it.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import app.format.NumberFormatter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertTaskBean
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringUtils
class ChatRoomCertTaskApter(context: Context) :
        BaseAdapter<RoomCertTaskBean, BaseViewHolder>(R.layout.item_chat_room_cert_task) {

    /**
     * Shared by every row; a value of 0 or less hides the status view.
     */
    private var startTime: Long = 0

    override fun convert(holder: BaseViewHolder, bean: RoomCertTaskBean) {

        holder.setText(R.id.tv_desc, buildDescription(bean))

        // Type 2 groups the digits of both counts through NumberFormatter; other types print raw
        // numbers, e.g. 3/5.
        holder.setText(R.id.tv_num,
                if (bean.type == 2) {
                    StringUtils.format("%s/%s", NumberFormatter.formatGrouped(bean.finishNumber), NumberFormatter.formatGrouped(bean.number))
                } else {
                    StringUtils.format("%s/%s", bean.finishNumber.toString(), bean.number.toString())
                }
        )

        // Uses the highlight color once the finished count reaches the required number, e.g. 5/5
        // or 6/5, and the hint color for 3/5.
        holder.setTextColor(R.id.tv_num,
                ResourceUtils.getColor(if (bean.number <= bean.finishNumber) {
                    R.color.chat_room_cert_text_color
                } else {
                    R.color.text_hint
                }
                ))

        holder.setImageDrawable(R.id.img_task, ResourceUtils.getDrawable(if (bean.type == 2) R.drawable.chat_room_cert_task_icon2 else R.drawable.chat_room_cert_task_icon1))

        if (startTime > 0) {
            holder.setGone(R.id.tvStatus, false)
            holder.setText(R.id.tvStatus, StringUtils.format(R.string.time_begin, DateUtils.format(startTime, "yyyy.MM.dd")))
        } else {
            holder.setGone(R.id.tvStatus, true)
        }

    }

    fun setStartTime(s: Long) {
        startTime = s
    }

    private fun buildDescription(bean: RoomCertTaskBean): String {
        val task = bean.type

        // Types 1 and 2 fill a string template with the required number; any other type falls back
        // to the bean's own desc text.
        return when (task) {
            1 -> {
                StringUtils.format(R.string.chat_room_cert_task_desc1, bean.number.toString())
            }

            2 -> {
                StringUtils.format(R.string.chat_room_cert_task_desc2, NumberFormatter.formatGrouped(bean.number))
            }

            else -> {
                bean.desc
            }
        }

    }

}
