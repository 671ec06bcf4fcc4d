/*
 * Lists group members to pick from for an @ mention, with the avatar, user number, group nickname
 * and a sex icon beside the name. One entry is a sentinel for mentioning everyone, recognised by
 * its conversationId. That entry shows the group icon and hides both the id and the sex icon.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

/**
 * 选择@群成员
 */
class GroupMemberInAtAdapter(context: Context) : BaseLoadMoreQuickAdapter<GroupMemberBean, BaseViewHolder>(
    R.layout.item_group_member_select
) {
    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    override fun convert(holder: BaseViewHolder?, bean: GroupMemberBean?) {
        if (holder != null && bean != null) {
            val nameTxt = holder.getViewOrNull<TextView>(R.id.text_member_name)
            // Sex 1 and 2 pick the boy and girl icons, and any other value uses the unknown icon.
            // The drawable is computed for every row but is only used in the else branch.
            val sexDrawable = when (bean.sex) {
                1 -> ResourceUtils.getDrawable(R.drawable.icon_boy)
                2 -> ResourceUtils.getDrawable(R.drawable.icon_girl)
                else -> ResourceUtils.getDrawable(R.drawable.icon_sex_unknow)
            }

            holder.setText(R.id.text_member_id, bean.userNo)
            holder.setText(R.id.text_member_name, bean.nameInGroup)

            //@所有人, 没有userNo 和 性别
            if (bean.conversationId == "__kImSDK_MesssageAtALL__") {
                holder.setImageDrawable(R.id.image_member_avatar, ResourceUtils.getDrawable(R.drawable.icon_group_share))
                holder.setGone(R.id.text_member_id, true)
                nameTxt?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                requestManager.load(ImageUrlUtils.getFullUrl(bean.avatar))
                    .apply(avatarOptions)
                    .into(holder.getView<ImageView>(R.id.image_member_avatar))
                holder.setGone(R.id.text_member_id, false)
                // The sex icon sits at the end of the name, and the other three drawable positions
                // are cleared.
                nameTxt?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, sexDrawable, null)
            }

        }
    }
}
