package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.turtalk.ziya.R

/**
 * The groups shown on a profile: a user's groups in a list, or a room's groups in a two-column grid
 * ([roomGrid]), where the cells are too narrow for the introduction line.
 */
class ProfileGroupListAdapter(context: Context, private val roomGrid: Boolean = false) : GroupListAdapter(context) {

    override fun convert(holder: BaseViewHolder?, bean: GroupBean?) {
        super.convert(holder, bean)
        holder?.setGone(R.id.text_group_introduction, roomGrid)
    }
}
