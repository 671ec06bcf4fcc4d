/*
 * Binds one join-application notice per row and switches the row between two states: the accept,
 * refuse and ignore buttons while the application is pending, or a status line naming who handled
 * it and how. Glide loads the avatar, and the shared child-click ids send button and avatar taps
 * to whatever listener the screen sets.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import app.util.DateUtils
import app.util.UserHelper

/**
 * Group notices (applications to join a group). A pending application (type 1, status 1) shows
 * accept, refuse and ignore; a handled one shows who handled it and how (status 2 accepted,
 * 3 refused, 4 ignored).
 */
class GroupNoticeAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<GroupNoticeBean, BaseViewHolder>(R.layout.item_group_notice) {

    /**
     * One Glide request manager, tied to the given context, serves every row.
     */
    private val requestManager = Glide.with(context)

    init {
        // Taps on these views reach the adapter's child click listener, which tells them apart by
        // view id.
        addChildClickViewIds(R.id.avatar, R.id.accept, R.id.refuse, R.id.block, R.id.tv_content)
    }

    override fun convert(holder: BaseViewHolder, item: GroupNoticeBean) {
        requestManager.load(item.avatar).placeholder(R.drawable.default_avatar).circleCrop()
            .into(holder.getView(R.id.avatar))
        holder.setText(R.id.nickname, item.applyUserName)
        // Shows the applicant's message, or the group name when there is no message.
        holder.setText(R.id.tv_content, item.applicationContent ?: item.groupName)
        holder.setText(R.id.tv_time, DateUtils.format(item.addTime, "yyyy-MM-dd HH:mm"))
        // A row counts as pending only when both the type and the status are 1; every other
        // combination shows the status line instead of the buttons.
        val pending = item.type == 1 && item.status == 1
        holder.getView<View>(R.id.ll_apply_action).visibility = if (pending) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tv_status).visibility = if (pending) View.GONE else View.VISIBLE
        // Status 1 and any unknown status give an empty result.
        val result = when (item.status) {
            2 -> UserHelper.getString(R.string.agree)
            3 -> UserHelper.getString(R.string.refuse)
            4 -> UserHelper.getString(R.string.ignore)
            else -> ""
        }
        // With an operator name the line reads "name: result"; without one it shows only the
        // result, for example just the refuse text for status 3.
        holder.setText(R.id.tv_status, if (item.operationName.isNullOrEmpty()) result else "${item.operationName}: $result")
    }
}
