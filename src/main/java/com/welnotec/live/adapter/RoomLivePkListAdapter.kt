/*
 * Fills a PK match row with two mirrored player panels: the left one from left_info and
 * left_score, the right one from right_info and right_score. Each panel shows avatar, country
 * flag, SVIP level, name, ID and sex icon.
 */
package com.welnotec.live.adapter

import app.util.LevelBadges

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.util.UserHelper
import com.bumptech.glide.Glide

/**
 * pk列表
 */
class RoomLivePkListAdapter :
    BaseLoadMordDBAdapter<PkInfo, DialogRoomLivePkListItemBinding>(R.layout.dialog_room_live_pk_list_item) {

    var serverTime: Long = 0

    init {
        setShowLoadingView(false)
        // Neither the loading view nor the empty view is shown, so an empty list renders nothing.
        setShowEmptyView(false)
        // Both avatars are child click targets, letting the host tell by view id which side's
        // player was tapped.
        addChildClickViewIds(R.id.mIvLeftAvatar, R.id.mIvRightAvatar)
    }

    override fun convert(holder: BaseDataBindingHolder<DialogRoomLivePkListItemBinding>, item: PkInfo) {
        holder.dataBinding?.run {
            Glide.with(context).load(item.left_info?.avatar).into(mIvLeftAvatar)
            Glide.with(context).load(item.left_info?.country_url).into(mIvLeftArea)
            // svipLevel arrives as text; a missing or non-numeric value falls back to level 0, and
            // a missing sex below falls back to 0 the same way.
            LevelBadges.setVipLevelIcon(mIvLeftVip, item.left_info?.svipLevel?.toIntOrNull() ?: 0)
            mTvLeftName.text = item.left_info?.nickname
            mTvLeftID.text = "ID:${item.left_info?.userNo}"
            mIvLeftSex.setImageDrawable(UserHelper.getSexIcon(item.left_info?.sex ?: 0))
            textGoldLeft.text = item.left_score

            Glide.with(context).load(item.right_info?.avatar).into(mIvRightAvatar)
            Glide.with(context).load(item.right_info?.country_url).into(mIvRightArea)
            LevelBadges.setVipLevelIcon(mIvRightVip, item.right_info?.svipLevel?.toIntOrNull() ?: 0)
            mTvRightName.text = item.right_info?.nickname
            textGoldRight.text = item.right_score
            mTvRightID.text = "ID:${item.right_info?.userNo}"
            mIvRightSex.setImageDrawable(UserHelper.getSexIcon(item.right_info?.sex ?: 0))
        }
    }
}
