/*
 * Shows group member avatars on the settings screen. Each row loads only the member's avatar, with
 * the stored path turned into a full URL. The default-avatar placeholder options are built once
 * and reused for every row.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

/**
 * 设置界面群成员
 */
class GroupMemberInSettingAdapter(context: Context) : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_member_setting) {
    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.image_member_avatar))
    }
}
