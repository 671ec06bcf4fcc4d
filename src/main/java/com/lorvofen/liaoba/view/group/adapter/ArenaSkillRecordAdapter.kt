/*
 * Renders arena skill records, with the caster's avatar (opAvatar) on the left, the target's
 * avatar on the right, a formatted description, the record time, a hit or miss state and a skill
 * icon. Both avatars are registered as child-click views, so the host can tell which user was
 * tapped from the view id.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.graphics.Color
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadWithPlaceholder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.databinding.ItemArenaSkillRecordListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import share.ShareUrlProvider

class ArenaSkillRecordAdapter(mContext: Context) : BaseLoadMordDBAdapter<SkillRecordBean, ItemArenaSkillRecordListBinding>(
    R.layout.item_arena_skill_record_list) {
    private val requestManager: RequestManager = Glide.with(mContext)

    private val highlightColor = Color.parseColor("#445ecc")

    init {
        setShowEmptyView(true)
        setShowLoadingView(true)
        setEmptyViewLayoutResId(R.layout.empty_view_dark)
        addChildClickViewIds(R.id.avatar, R.id.target_avatar)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemArenaSkillRecordListBinding>, item: SkillRecordBean) {
        holder.dataBinding?.run {
            // avatar gets opAvatar and targetAvatar gets item.avatar; swapping them would swap
            // which user each click id refers to.
            requestManager.loadWithPlaceholder(item.opAvatar).into(avatar)
            requestManager.loadWithPlaceholder(item.avatar).into(targetAvatar)
            tvContent.text = StringUtils.format(R.string.arena_skill_record_content, ShareUrlProvider.getShareUrl(item.type), item.level.toString())
            // addTime is formatted with the pattern shown, which gives minute precision on a
            // 24-hour clock.
            tvContent2.text = DateUtils.format(item.addTime, "yyyy-MM-dd HH:mm")
            // Hit and miss choose between two fixed drawables, while the skill icon below is
            // looked up from item.type.
            iconSkillState.setImageDrawable(ResourceUtils.getDrawable(if (item.isHit) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss))
            skillIcon.setImageDrawable(ResourceUtils.getDrawable(ShareUrlProvider.getSkillDrawableRes(item.type)))
        }
    }
}
