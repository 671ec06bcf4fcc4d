/*
 * Shows recommended users as avatars, each loaded from a thumbnail URL built by
 * ImageUrlUtils.thumbUrl at size 200, with default_avatar as placeholder. The initial list may be
 * passed in at construction.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ImageUrlUtils

class FriendRecommendAdapter(context: Context, list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_friend_recommend,
    list
) {
    /**
     * One Glide request manager, tied to the given context, serves every row.
     */
    private val requestManager = Glide.with(context)
    private val cacheOption = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    override fun convert(helper: BaseViewHolder, item: String) {
        requestManager.load(
            ImageUrlUtils.thumbUrl(item, 200))
            .apply(cacheOption)
            .into(helper.getView<ImageView>(
                R.id.avatar))

    }
}
