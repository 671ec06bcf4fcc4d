/*
 * Shows one avatar per item, where each item is an image path string turned into a full URL and
 * loaded into the bound avatar view with the stored request options.
 */
package com.lorvofen.liaoba.view.mine.adapter

import app.util.ImageUrlUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class HomeCoupleBlessUserAdapter protected constructor() :
    BaseDBAdapter<String, ItemDiscoverCoupleBlessUserAvatarBinding>(0) {
        /**
         * Both lateinit fields must be assigned before the first convert call; reading either one
         * earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var requestManager: RequestManager
        private lateinit var avatarOptions: RequestOptions

    override
    fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessUserAvatarBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            requestManager
                .load(ImageUrlUtils.getFullUrl(item))
                .apply(avatarOptions)
                .into(imageUserAvatar)

        }
    }
}
