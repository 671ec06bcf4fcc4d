/*
 * Lists the senders of gifts. Each row shows the sender's nickname, a sex icon, the gift count as
 * "×n", and the avatar and gift thumbnails, both requested at 150. Avatar taps are reported
 * through the child-click listener.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils

class GiftDetailAdapter(context: Context) : BaseLoadMoreQuickAdapter<GiftDetailBean, BaseViewHolder>(R.layout.item_post_gift_detail) {
    private val requestManager = Glide.with(context)
    private val avatarOption = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    private val giftOption = ImageLoader2.placeholderOptions(R.drawable.default_preloading)

    init {
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(helper: BaseViewHolder?, bean: GiftDetailBean?) {
        // A null holder or null bean leaves the row untouched.
        if (helper == null || bean == null) {
            return
        }
        helper.setText(R.id.nickname, bean.nickname)

        // 1 maps to the boy icon and 2 to the girl icon; any other value, including 0, shows the
        // unknown icon.
        helper.setImageDrawable(R.id.sex, ResourceUtils.getDrawable(when (bean.sex) {
            1 -> R.drawable.icon_boy
            2 -> R.drawable.icon_girl
            else -> R.drawable.icon_sex_unknow
        }))
        helper.setText(R.id.gift_num, "×${bean.giftNum}")
        // Each image has its own placeholder: the default avatar for the sender and the preloading
        // drawable for the gift.
        requestManager.load(ImageUrlUtils.thumbUrl(bean.avatar, 150))
                .apply(avatarOption)
                .into(helper.getView<ImageView>(R.id.avatar))
        requestManager.load(ImageUrlUtils.thumbUrl(bean.gift, 150))
                .apply(giftOption)
                .into(helper.getView<ImageView>(R.id.gift))
    }
}
