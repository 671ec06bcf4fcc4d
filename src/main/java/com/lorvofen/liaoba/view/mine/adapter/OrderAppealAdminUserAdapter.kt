/*
 * Shows one data-bound row per User with an avatar and a formatted user number; tapping the avatar
 * calls UserDetailActivity.start with that row's user_id.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.databinding.ItemOrderAppealAdminUserBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.StringUtils
import app.util.loadAvatar

class OrderAppealAdminUserAdapter(context: Context) :
    BaseDBAdapter<User, ItemOrderAppealAdminUserBinding>(
        R.layout.item_order_appeal_admin_user
    ) {

    private val requestManager: RequestManager

    init {
        addChildClickViewIds(R.id.image_avatar)
        // The item is looked up by position at tap time, so the user passed on matches the data
        // the adapter holds then.
        setOnItemChildClickListener { _, v, position ->
            val item = getItem(position)
            UserDetailActivity.start(v.context, item.user_id)
        }
        // Glide manager tied to the constructor's context, reused for every avatar.
        requestManager = Glide.with(context)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderAppealAdminUserBinding>,
        item: User
    ) {
        // When the holder has no binding, the row is left unbound.
        holder.dataBinding?.let {
            requestManager.loadAvatar(item.avatar).into(it.imageAvatar)
            it.textId.text = StringUtils.format(R.string.user_id_format, item.userNo)
        }
    }
}
