/*
 * Shows one skill PK record per row for a chat room user, with the opponent's avatar, a formatted
 * record line, the opponent's nickname, hit or miss text and an optional props icon. The loading
 * view is turned off, and a dedicated empty layout is shown when the list has no records.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import app.util.ResourceUtils
import app.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserPkRecordBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import share.ShareUrlProvider

class AVChatRoomUserPkRecordAdapter(mContext: Context) : BaseLoadMordDBAdapter<SkillRecordBean, ItemAvChatRoomUserPkRecordBinding>(R.layout.item_av_chat_room_user_pk_record) {
    private val requestManager: RequestManager = Glide.with(mContext)

    init {
        setShowLoadingView(false)
        setShowEmptyView(true)
        setEmptyViewLayoutResId(R.layout.user_battle_record_empty_view)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomUserPkRecordBinding>, item: SkillRecordBean) {
        // run skips the whole bind when the holder has no binding.
        holder.dataBinding?.run {
            //头像
            requestManager.load(item.opAvatar).into(avatar)
            //战绩描述
            record.text = StringUtils.format(R.string.av_chat_room_user_pk_record, ShareUrlProvider.getShareUrl(item.type), item.level.toString())
            //对方昵称
            target.text = item.nickname
            //命中状态
            hitStatus.setText(if (item.isHit) R.string.skill_hit else R.string.skill_miss)
            // A result of 0 is treated as no icon, so the props view is hidden. Any other value
            // makes the view visible again, which matters for a recycled row that was hidden for a
            // previous record.
            val propsId = ShareUrlProvider.getSkillDrawableRes(item.type)
            if (propsId == 0) {
                props.visibility = View.GONE
            } else {
                props.visibility = View.VISIBLE
                props.setImageDrawable(ResourceUtils.getDrawable(propsId))
            }
        }
    }
}
