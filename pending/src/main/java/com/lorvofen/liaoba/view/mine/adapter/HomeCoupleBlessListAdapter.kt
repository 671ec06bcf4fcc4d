package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import util.ImageOptions
import app.util.ImageUrlUtils
import app.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HomeBlessListBean
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import dc.a_2
import dc.d_2
import s5.h_2

/**
 * Each row shows a blesser's avatar, a gift thumbnail and a blessing line containing the blesser's
 * nickname.
 */
class HomeCoupleBlessListAdapter(context: Context) :
    BaseDBAdapter<HomeBlessListBean, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {
    private val requestManager: d_2 = a_2.c(context)
    private val avatarOptions: h_2 = ImageOptions.placeholderOptions(R.drawable.default_avatar_circle)


    override
    fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>,
        item: HomeBlessListBean
    ) {
        // The avatar uses the default circle placeholder. The gift thumbnail is requested at the
        // resized width of 100 and has no placeholder.
        holder.dataBinding?.apply {
            requestManager
                .r(ImageUrlUtils.getFullUrl(item.avatar))
                .a(avatarOptions)
                .C0(imageUserAvatar)

            requestManager
                .r(ImageUrlUtils.thumbUrl(item.thumb, 100))
                .C0(imageGift)

            textBless.text = StringUtils.format(R.string.proposal_bless_hint, item.nickname)
        }
    }
}
