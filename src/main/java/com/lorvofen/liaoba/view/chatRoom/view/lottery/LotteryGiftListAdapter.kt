/*
 * Binds Gift items for the lottery gift picker and tracks one selected position. convert draws
 * each row from the item's isSelected flag, its total price, its thumbnail and a count image.
 * selectGift moves the flag from the old position to the new one and refreshes both rows so that
 * convert redraws them. selectedGift reads back the item at the tracked position.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class LotteryGiftListAdapter(context: Context) :
    BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_chatroom_lottery_gift_list) {

    private val requestManager = Glide.with(context)
    /**
     * Starts at 0 without any item being flagged, so selectedGift returns the first item of a
     * non-empty list even before selectGift runs.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Gift) {
        if (item.isSelected) {
            helper.setVisible(R.id.icon_select, true)
            helper.setBackgroundResource(R.id.view_bg, R.drawable.bg_chat_room_lottery_item_gift)
        } else {
            helper.setVisible(R.id.icon_select, false)
            helper.setBackgroundResource(R.id.view_bg, R.drawable.bg_chat_room_lottery_item_gift_normal)
        }

        // The total is the unit price times the count, e.g. 10 gold with num 5 shows 50.
        helper.setText(R.id.tv_total_price, (item.giftGold * item.num).toString())

        requestManager.load(ImageUrlUtils.thumbUrl(item.thumb, 200))
            .placeholder(R.drawable.icon_gift_placeholder)
            .error(R.drawable.icon_gift_placeholder)
            .into(helper.getView<ImageView>(R.id.gift_img))

        val numDrawableId = ViewUtils.getNumberDrawableRes(item.num)
        // A resource id of 0 means there is no number image, so the slot is cleared with null
        // instead of keeping a recycled image.
        val image = if (numDrawableId == 0) null else ResourceUtils.getDrawable(numDrawableId)
        helper.setImageDrawable(R.id.num_img, image)
    }

    val selectedGift: Gift?
        get() = if (selectedPosition >= data.size) null else data[selectedPosition]

    fun selectGift(position: Int) {
        // Out-of-range positions and the already flagged item are ignored, so tapping the current
        // choice causes no redraw.
        if (position >= data.size || data[position].isSelected) {
            return
        }

        // Only an old position still inside the list is unflagged and redrawn, which covers a list
        // that shrank since the last selection.
        if (selectedPosition < data.size) {
            data[selectedPosition].setSelected(false)
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = position
        data[selectedPosition].setSelected(true)
        notifyItemChanged(selectedPosition)
    }

}
