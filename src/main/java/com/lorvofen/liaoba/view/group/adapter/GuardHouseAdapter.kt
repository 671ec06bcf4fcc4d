package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.StringUtils
import share.ShareUrlProvider

/**
 * The guard house of the arena: members under a skill (frozen, muted ...), two a row, each with
 * the skill and its level and a save button (rescue). Taps on the avatar and the button reach the
 * child click listener.
 */
class GuardHouseAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<SkillRecordBean, BaseViewHolder>(R.layout.item_guard_house) {

    private val requestManager = Glide.with(context)

    init {
        addChildClickViewIds(R.id.avatar, R.id.btn_save)
    }

    override fun convert(holder: BaseViewHolder, item: SkillRecordBean) {
        requestManager.load(item.avatar).placeholder(R.drawable.default_avatar).circleCrop()
            .into(holder.getView(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname)
        holder.setImageResource(R.id.skill_icon, ShareUrlProvider.getSkillDrawableRes(item.type))
        holder.setText(R.id.tv_content, StringUtils.format(R.string.chat_room_level, item.level.toString()))
    }
}
