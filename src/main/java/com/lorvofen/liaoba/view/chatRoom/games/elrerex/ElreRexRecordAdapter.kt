package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The user's rounds of the game, loaded page by page: the prize each round gave. */
class ElreRexRecordAdapter : MBaseLoadMoreQuickAdapter<ElreRexRecord, BaseViewHolder>(R.layout.item_elrerex_round) {

    override fun convert(holder: BaseViewHolder, item: ElreRexRecord) {
        holder.setText(R.id.content, item.propName)
        Glide.with(context).load(ImageUrlUtils.getFullUrl(item.avatar)).into(holder.getView<ImageView>(R.id.avatar))
    }
}
