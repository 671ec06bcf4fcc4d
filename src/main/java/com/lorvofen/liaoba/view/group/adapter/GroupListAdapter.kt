/*
 * Lists groups, showing each group's avatar, name, member count and introduction. The class is
 * open so that subclasses can reuse this row binding. Load-more stays off unless the constructor
 * enables it.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

open class GroupListAdapter(context: Context, loadMoreEnabled: Boolean = false) : BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_group) {
    private val requestManager = Glide.with(context)
    /**
     * The placeholder options are built once and applied to every avatar request.
     */
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
    init {
        loadMoreModule.isEnableLoadMore = loadMoreEnabled
    }

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        // A null holder or bean leaves the row untouched.
        if (holder != null && bean != null) {
            requestManager.load(bean.groupAvatar)
                .apply(avatarOptions)
                .into(holder.getView<ImageView>(R.id.img_group_avatar))
            holder.setText(R.id.text_group_name, bean.name)
            // memberAmount is converted to a String so it is shown as a number rather than being
            // passed as a string resource id.
            holder.setText(R.id.text_group_member_amount, bean.memberAmount.toString())
            holder.setText(R.id.text_group_introduction, bean.introduction)
        }
    }
}
