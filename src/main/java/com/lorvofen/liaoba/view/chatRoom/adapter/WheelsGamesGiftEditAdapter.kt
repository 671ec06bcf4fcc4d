/*
 * Binds gift rows for a wheel game. A row with no gift URL shows a hint and hides the gift image
 * and count. A row with a gift loads a size-50 thumbnail and shows the count as "x" followed by
 * giftNum. As in the text editor, delete is a child click view and is hidden on the first two
 * rows.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils

/**
 * 转盘游玩编辑礼物
 */
class WheelsGamesGiftEditAdapter(context: Context) :
    BaseQuickAdapter<TurnTextBean, BaseViewHolder>(R.layout.item_chat_room_wheel_edit_gift) {

    /**
     * Glide request manager from the constructor's context, used for every gift thumbnail.
     */
    private val requestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.delete)
    }

    override fun convert(holder: BaseViewHolder, item: TurnTextBean) {
        // The empty state clears the count text and hides the image, so a reused holder shows no
        // stale gift.
        if (TextUtils.isEmpty(item.giftUrl)) {
            holder.setVisible(R.id.tv_hint, true)
            holder.setText(R.id.gift_num, "")
            holder.setGone(R.id.gift_img, true)
        } else {
            holder.setVisible(R.id.tv_hint, false)
            holder.setGone(R.id.gift_img, false)
            // The thumbnail URL is built with size 50. With giftNum 3 the count reads "x3".
            requestManager.load(ImageUrlUtils.thumbUrl(item.giftUrl, 50))
                .into(holder.getView<ImageView>(R.id.gift_img))
            holder.setText(R.id.gift_num, "x" + item.giftNum)
        }
        // Positions 0 and 1 never show delete.
        holder.setGone(R.id.delete, holder.adapterPosition < 2)
    }
}
