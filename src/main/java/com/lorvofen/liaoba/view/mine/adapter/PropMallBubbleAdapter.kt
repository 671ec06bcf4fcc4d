/*
 * Lists chat bubble props in two forms: VIP bubbles built locally, one drawable per VIP level, and
 * shop bubbles whose image loads from shop_show with a price. convert branches on vipLevel above
 * zero, and both kinds then get the selected or normal background from the base class's selection.
 * Taps on the active button and the preview view are registered as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.LevelBadges
import app.util.ViewUtils
import com.bumptech.glide.RequestManager

class PropMallBubbleAdapter(context: Context) : PropMallAdapter(R.layout.item_mall_bubble) {
    private val requestManager: RequestManager

    init {
        requestManager = Glide.with(context)
        addChildClickViewIds(R.id.active, R.id.bubble_preview)
    }

    /**
     * Appends nine entries from VIP level 9 down to 1, setting only the level and the bubble
     * drawable on each.
     */
    fun loadVipBubbles() {
        val list = ArrayList<PropItemBean>()
        list.add(PropItemBean().apply {
            this.vipLevel = 9
            this.vipBubble = R.drawable.chat_room_bubble_v9
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 8
            this.vipBubble = R.drawable.chat_room_bubble_v8
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 7
            this.vipBubble = R.drawable.chat_room_bubble_v7
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 6
            this.vipBubble = R.drawable.chat_room_bubble_v6
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 5
            this.vipBubble = R.drawable.chat_room_bubble_v5
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 4
            this.vipBubble = R.drawable.chat_room_bubble_v4
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 3
            this.vipBubble = R.drawable.chat_room_bubble_v3
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 2
            this.vipBubble = R.drawable.chat_room_bubble_v2
        })
        list.add(PropItemBean().apply {
            this.vipLevel = 1
            this.vipBubble = R.drawable.chat_room_bubble_v1
        })
        addData(list)
        // Ends load-more so no further page is requested after the local list; true hides the end
        // footer.
        loadMoreModule.loadMoreEnd(true)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        // VIP rows show the noble name in the price view, hide the active button and show the
        // preview; compound drawables are cleared so a gold icon from a recycled shop row does not
        // linger.
        if (item.vipLevel > 0) {
            holder.setImageResource(com.turtalk.ziya.R.id.image, item.vipBubble)

            holder.setGone(R.id.price, false)
            holder.setGone(R.id.active, false)
            holder.setGone(R.id.bubble_preview, true)


            holder.setText(R.id.price, LevelBadges.nobleName(item.vipLevel))
            holder.getView<TextView>(R.id.price)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        } else {
            // Shop rows load their image from shop_show and show the active button instead of the
            // preview.
            requestManager.load(item.shop_show).into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
            // setVisible(false) leaves the price invisible but still taking space, unlike setGone.
            holder.setVisible(R.id.price, item.isPay)
            holder.setText(R.id.price, item.price)
            holder.setGone(R.id.active, true)
            holder.setGone(R.id.bubble_preview, false)


            // 设置价格的金币图标
            ViewUtils.setTextDrawable(
                holder.getView<TextView>(R.id.price), R.drawable.icon_gold_small, 0
            )
        }
        // Selection is matched by id and VIP level, not by position.
        holder.setBackgroundResource(
            R.id.item_view, if (getSelectedItem()?.let { it.id == item.id && it.vipLevel == item.vipLevel } == true) {
                R.drawable.bg_item_prop_mall_pre
            } else {
                R.drawable.bg_item_prop_mall_nor
            }
        )

        // The new tag shows only when isNew is true.
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
