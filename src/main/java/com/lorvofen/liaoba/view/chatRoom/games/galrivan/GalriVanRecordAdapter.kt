package com.lorvofen.liaoba.view.chatRoom.games.galrivan

import android.widget.ImageView
import android.widget.TextView
import app.format.NumberFormatter
import app.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanRecordBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The user's fruit machine record: each round with its winning item and the gold won. */
class GalriVanRecordAdapter :
    MBaseLoadMoreQuickAdapter<GalriVanRecordBean, BaseViewHolder>(R.layout.item_chat_room_lucky_fruit_record) {

    override fun convert(holder: BaseViewHolder, item: GalriVanRecordBean) {
        holder.getView<TextView>(R.id.text_round).text =
            StringUtils.format(R.string.lucky_fruit_round_count, item.round)
        holder.getView<ImageView>(R.id.image_result)
            .setImageDrawable(GalriVanGameDialog.getResultDrawable(item.winType ?: ""))
        holder.getView<TextView>(R.id.text_gold).text = NumberFormatter.formatCompact(item.winGold)
    }
}
