/*
 * Binds new-room cards through data binding. Each card loads a size-200 thumbnail of the room
 * avatar with rounded corners and fills the online count, name and description. The country image
 * shows only when country is non-empty.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils

class ChatRoomNewAdapter(context: Context) : BaseDBAdapter<ChatRoom, ItemHomeNewRoomBinding>(R.layout.item_home_new_room) {
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * The 10 dp corner radius is converted to pixels once, using the constructor's context, and
     * the transform is reused for every avatar.
     */
    private val cornerTransform = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10.0f))

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewRoomBinding>, item: ChatRoom) {
        // A holder that has no binding is left as it is.
        holder.dataBinding?.let {
            requestManager.load(ImageUrlUtils.thumbUrl(item.room_avatar, 200))
                .apply(cornerTransform)
                .into(it.imageAvatar)
            it.textOnline.text = item.online_num.toString()
            it.textRoomName.text = item.room_name
            it.textDesc.text = item.room_report
            it.imageCountry.visibility = if (item.country.isEmpty()) View.GONE else View.VISIBLE
            requestManager.load(item.country).into(it.imageCountry)
        }
    }
}
