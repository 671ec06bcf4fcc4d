package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import app.util.DateUtils
import app.util.ImageUrlUtils
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * The users an agent recharged, with the amount and its dollar value. While the records are
 * protected the users' IDs are masked. Avatar taps go to the child-click listener.
 */
class TransferAnalyticAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_record) {

    private val imageLoader = Glide.with(context)
    private var isProtected = false

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

    /** Masks the users' IDs (true) or shows them; the rows are redrawn. */
    fun setProtected(isProtected: Boolean) {
        if (this.isProtected == isProtected) return
        this.isProtected = isProtected
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        imageLoader.load(ImageUrlUtils.avatarUrl(item.avatar)).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, "ID:" + if (isProtected) "****" else item.user_no)
        holder.setText(R.id.tv_money, StringUtils.format(R.string.goldFormat, item.gold) + "(＄" + item.money + ")")
        holder.setText(R.id.tv_time, DateUtils.format(item.create_time, "yyyy-MM-dd HH:mm"))
    }
}
