/*
 * Lists room frame props: SVIP frames built locally for levels 10 down to 2, each with a thumbnail
 * URL from LevelBadges, and shop frames with a price. Both kinds load their image from shop_show;
 * convert only switches the active button and the price label on svipLevel. Selection highlighting
 * compares ids through the base class, and taps on the active button are registered as child
 * clicks.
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
import app.util.ResourceUtils
import app.util.ViewUtils
import com.bumptech.glide.RequestManager

class PropMallFrameAdapter(context: Context) : PropMallAdapter(R.layout.item_mall_room_frame) {
    private val requestManager: RequestManager

    init {
        requestManager = Glide.with(context)
        addChildClickViewIds(R.id.active)
    }

    /**
     * Appends nine SVIP entries, highest level first; only svipLevel and shop_show are set on
     * each.
     */
    fun loadSvipFrames() {
        val list = ArrayList<PropItemBean>()
        list.add(PropItemBean().apply {
            this.svipLevel = 10
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(10)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 9
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(9)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 8
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(8)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 7
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(7)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 6
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(6)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 5
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(5)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 4
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(4)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 3
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(3)
        })
        list.add(PropItemBean().apply {
            this.svipLevel = 2
            this.shop_show = LevelBadges.svipRoomBorderThumbnailUrl(2)
        })

        addData(list)
    }

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        // SVIP rows label the price view with the level, so svipLevel 7 shows "SVIP 7", and pass a
        // null drawable to clear any gold icon left by a recycled row.
        if (item.svipLevel > 0) {
            holder.setVisible(R.id.active, true)

            holder.setVisible(R.id.price, true)
            holder.setText(R.id.price, "SVIP ${item.svipLevel}")
            ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.price), null, 2)
        } else {
            // Shop rows hide the active button but keep its space, and they show the price with a
            // gold icon only when isPay is true.
            holder.setVisible(R.id.active, false)

            holder.setVisible(R.id.price, item.isPay)
            holder.setText(R.id.price, item.price)
            ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.price), ResourceUtils.getDrawable(R.drawable.icon_gold_small), 2)
        }
        // Runs in both branches, so every row replaces the image of a recycled view.
        requestManager.load(item.shop_show).into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
        holder.setBackgroundResource(
            R.id.item_view, if (getSelectedItem()?.let { it.id == item.id } == true) {
                R.drawable.bg_item_prop_mall_pre
            } else {
                R.drawable.bg_item_prop_mall_nor
            }
        )
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
