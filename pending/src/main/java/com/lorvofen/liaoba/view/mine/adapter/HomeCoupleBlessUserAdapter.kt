package com.lorvofen.liaoba.view.mine.adapter

import app.util.ImageUrlUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import dc.d_2
import s5.h_2

/**
 * Items are avatar URL strings.
 */
class HomeCoupleBlessUserAdapter protected constructor() :
    BaseDBAdapter<String, ItemDiscoverCoupleBlessUserAvatarBinding>(0) {
        /**
         * Both lateinit fields must be assigned before the first bind, or reading them in convert
         * throws.
         */
        private lateinit var requestManager: d_2
        private lateinit var avatarOptions: h_2

    override
    fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverCoupleBlessUserAvatarBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            requestManager
                .r(ImageUrlUtils.getFullUrl(item))
                .a(avatarOptions)
                .C0(imageUserAvatar)

        }
    }
}
