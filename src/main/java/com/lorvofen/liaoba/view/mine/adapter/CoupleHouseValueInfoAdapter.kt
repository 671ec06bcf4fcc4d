/*
 * Binds one row per BlessUser in a load-more list: avatar, prop thumbnail, nickname, the added
 * value, the formatted createTime and the prop count. Avatar taps are reported through the
 * adapter's child click listener, registered in init.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.databinding.ItemCoupleHouseValueInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DateUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.StringUtils

class CoupleHouseValueInfoAdapter(context: Context):BaseLoadMordDBAdapter<BlessUser, ItemCoupleHouseValueInfoBinding>(R.layout.item_couple_house_value_info) {

    private val requestManager = Glide.with(context)

    private val placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)

    init {
        isShowLoadingView = false
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleHouseValueInfoBinding>,
        item: BlessUser
    ) {
        holder.dataBinding?.apply {
            // The avatar path goes through ImageUrlUtils.getFullUrl and gets the circular default
            // avatar placeholder, while the prop thumb is loaded exactly as given.
            requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
                .apply(placeholderOptions)
                .into(avatar)
            requestManager.load(item.thumb).into(imageProp)
            nickname.text = item.nickname
            // A value of 5 shows as +5, and a number of 3 as x3 below.
            textValue.text = StringUtils.format("+%s", item.value)
            textDate.text = DateUtils.format(item.createTime,"yyyy/MM/dd HH:mm:ss")
            textPropNum.text = StringUtils.format("x%s", item.number)
        }
    }
}
