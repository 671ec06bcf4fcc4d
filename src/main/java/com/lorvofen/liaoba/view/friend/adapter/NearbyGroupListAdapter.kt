/*
 * Binds each NearbyGroup to a row and turns a tap on a row into opening that group's details page.
 * One Glide request manager loads every row's avatar.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.friend.NearbyGroup
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.turtalk.ziya.R

/** The groups near the user (a row of the nearby feed); a tap opens the group. */
class NearbyGroupListAdapter(context: Context) :
    BaseQuickAdapter<NearbyGroup, BaseViewHolder>(R.layout.item_nearby_group) {

    /**
     * This is created once from the constructor's context and reused for every row, so each avatar
     * load is tied to that context.
     */
    private val requestManager = Glide.with(context)

    init {
        // If a group's groupId is null, a tap on its row does nothing and no details page opens.
        setOnItemClickListener { _, view, position ->
            getItem(position).groupId?.let { GroupInfoDetailsActivity.start(view.context, it) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: NearbyGroup) {
        requestManager.load(item.avatar).placeholder(R.drawable.default_avatar)
            .into(holder.getView<ImageView>(R.id.image_avatar))
        holder.setText(R.id.text_name, item.name)
        // The member count is an integer, so it is converted to text before it is set.
        holder.setText(R.id.text_count, item.memberNum.toString())
        holder.setText(R.id.text_distance, item.mDistance)
    }
}
