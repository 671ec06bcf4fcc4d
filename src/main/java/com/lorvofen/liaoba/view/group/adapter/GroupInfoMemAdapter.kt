/*
 * Shows group member avatars as a preview of limited length, capping the data rows at
 * maxItemCount. Each row view is bound to its data binding once, when the holder is created, and
 * convert looks that binding up again to load the avatar.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBinding
import com.turtalk.ziya.R
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
class GroupInfoMemAdapter(context: Context, maxItemCount: Int) : BaseQuickAdapter<GroupMemberBean, BaseViewHolder>(R.layout.item_group_info_mem) {
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Starts at 0 and is then set from the constructor argument of the same name in the init block
     * below, which runs after this initializer.
     */
    private var maxItemCount = 0

    override fun getDefItemCount(): Int {
        // For example, 12 members with a maxItemCount of 5 show 5 rows, and 3 members show 3 rows.
        return Math.min(super.getDefItemCount(), maxItemCount)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMemberBean) {
        // getBinding returns null for a view that was never bound; in that case the row is left
        // untouched.
        val binding = DataBindingUtil.getBinding<ItemGroupInfoMemBinding>(holder.itemView) ?: return
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.avatar)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, i: Int) {
        DataBindingUtil.bind<ItemGroupInfoMemBinding>(viewHolder.itemView)
    }

    init {
        this.maxItemCount = maxItemCount
    }
}
