/*
 * Binds backpack prop entries into rows of a load-more list: each row shows the prop's thumbnail,
 * count, gold price, expiry time and, for a range of prop types, its effective duration in days.
 * The date formatter and Glide request manager are created once per adapter and reused for every
 * row.
 */
package com.lorvofen.liaoba.view.chatRoom.view.gift

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ResourceUtils
import java.text.SimpleDateFormat

/**
 *
 * 说明：背包道具详情
 */
class PropsDetailAdapter : MBaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder> {

    /**
     * Shared by all rows; formats the expiry as year-month-day hour:minute in the locale given by
     * ResourceUtils.
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", ResourceUtils.getLocale())

    private val requestManager: RequestManager

    constructor(context: Context) : super(R.layout.item_chat_room_props_detail) {
        this.requestManager = Glide.with(context)
    }

    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        requestManager.load(item.thumb)
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(holder.getView<ImageView>(R.id.image_prop))
        holder.setText(R.id.prop_number, "x" + item.numberForInt)
        // The count badge is shown only above one: a count of 3 reads "x3", while 1 or 0 hides the
        // view.
        holder.setGone(R.id.prop_number, item.numberForInt <= 1)
        holder.setText(R.id.text_gold, item.price)

        // 道具到期时间
        holder.setText(R.id.text_time, dateFormat.format(item.expiredTime * 1000))
        // expiredTime is multiplied by 1000 above, so it is held in seconds; the expiry text is
        // enabled only when isInWeek is true.
        holder.setEnabled(R.id.text_time, item.isInWeek)
        //是否 是限时道具
        val propType = item.propTypeForInt
        // The range is inclusive, so types 131 through 139 show the badge; setVisible keeps the
        // view's space when hidden, and the text below is set either way.
        val visi = propType in 131..139
        holder.setVisible(R.id.prop_effective, visi)
        holder.setText(R.id.prop_effective, item.effectiveTime.toString() + "d")
    }


}
