/*
 * Fills each blessing row from a HomeBlessListBean: the sender's avatar, a gift thumbnail and a
 * formatted blessing line, all written into the row's data binding. The layout id goes to the base
 * adapter, and convert only writes into the binding the holder provides.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.ImageLoader2

import android.content.Context
import app.util.ImageUrlUtils
import app.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.HomeBlessListBean
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class HomeCoupleBlessListAdapter(context: Context) :
    BaseDBAdapter<HomeBlessListBean, ItemDiscoverCoupleBlessInfoBinding>(R.layout.item_discover_couple_bless_info) {
    /**
     * Image loads follow the lifecycle of the constructor's context.
     */
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Avatar loads show the default circular avatar as placeholder.
     */
    private val avatarOptions: RequestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar_circle)


    override
    fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessInfoBinding>,
        item: HomeBlessListBean
    ) {
        // When the holder's dataBinding is null, the row is left unfilled.
        holder.dataBinding?.apply {
            requestManager
                .load(ImageUrlUtils.getFullUrl(item.avatar))
                .apply(avatarOptions)
                .into(imageUserAvatar)

            // The thumbnail URL is built with size 100 and loaded without the avatar options, so
            // it has no placeholder.
            requestManager
                .load(ImageUrlUtils.thumbUrl(item.thumb, 100))
                .into(imageGift)

            // The blessing line inserts the sender's nickname into the proposal_bless_hint string.
            textBless.text = StringUtils.format(R.string.proposal_bless_hint, item.nickname)
        }
    }
}
