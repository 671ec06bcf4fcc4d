/*
 * Shows up to three group member avatars, each drawn with the border colour passed to the
 * constructor. The binding is created, and the border applied, once per holder in
 * onItemViewHolderCreated. convert only reloads the avatar, showing the default avatar while it
 * loads and if loading fails.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBinding
import com.turtalk.ziya.R
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
class GroupInfoMemRankAdapter(context: Context, private val borderColor: Int) : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(
    R.layout.item_group_info_mem_rank) {
    private val requestManager: RequestManager = Glide.with(context)

    override fun getItemCount(): Int {
        // Caps the count at 3: 8 members report 3, and 2 members report 2.
        return Math.min(super.getItemCount(), 3)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        val binding = DataBindingUtil.getBinding<ItemGroupInfoMemRankBinding>(holder.itemView) ?: return
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.avatar)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        // The border is set here, once per holder, so convert does not need to reapply it on each
        // bind.
        val binding = DataBindingUtil.bind<ItemGroupInfoMemRankBinding>(viewHolder.itemView)
        if (binding != null) {
            binding.avatar.borderColor = borderColor
        }
    }
}
