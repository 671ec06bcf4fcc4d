/*
 * Binds a list of match avatars, loading either the room avatar or the user avatar into
 * imageAvatar with rounded corners, depending on showRoomAvatar.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.MatchListInfoBean
import com.lorvofen.liaoba.databinding.ItemMatchGamesAvatarBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.loadRoundedCorners
class MatchInfoAdapter protected constructor() : BaseDBAdapter<MatchListInfoBean, ItemMatchGamesAvatarBinding>(0) {

    /**
     * Read in onCreateDefViewHolder and in convert: the corner radius is fixed per holder at
     * creation (10 dp for room avatars, 22 dp for user avatars), while the image source is picked
     * on every bind.
     */
    private var showRoomAvatar: Boolean = false

    override fun convert(holder: BaseDataBindingHolder<ItemMatchGamesAvatarBinding>, item: MatchListInfoBean) {
        holder.dataBinding?.apply {
            when(showRoomAvatar) {
                true -> Glide.with(context).loadRoundedCorners(item.roomAvatar).into(imageAvatar)
                false -> Glide.with(context).loadRoundedCorners(item.userAvatar).into(imageAvatar)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemMatchGamesAvatarBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (showRoomAvatar) {
            holder.dataBinding?.imageAvatar?.setRadius(DensityUtils.dp2px(10f).toFloat())
        } else {
            holder.dataBinding?.imageAvatar?.setRadius(DensityUtils.dp2px(22f).toFloat())
        }
        return holder
    }

}
