package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import app.util.ImageLoader2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * The user's groups. With isOptional each row has a check box (a child click on R.id.check_group)
 * showing whether the group is selected; a change payload rebinds only the check box.
 */
class MyGroupListAdapter(context: Context, private val isOptional: Boolean) :
    BaseLoadMoreQuickAdapter<GroupBean, BaseViewHolder>(R.layout.item_my_group) {

    private val requestManager = Glide.with(context)
    private val avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        addChildClickViewIds(R.id.check_group)
    }

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        requestManager.load(item.groupAvatar)
            .apply(avatarOptions)
            .into(holder.getView<ImageView>(R.id.img_group_avatar))
        holder.setText(R.id.text_group_name, item.name)
        holder.setText(R.id.text_group_member_amount, item.memberAmount.toString())
        holder.setGone(R.id.check_group, !isOptional)
        holder.getView<CheckBox>(R.id.check_group).isChecked = item.isSelected
    }

    override fun convert(holder: BaseViewHolder, item: GroupBean, payloads: List<Any>) {
        holder.getView<CheckBox>(R.id.check_group).isChecked = item.isSelected
    }
}
