/*
 * Binds recommended new users to rows. Each row gets a top margin that depends on its position,
 * then an avatar, a country flag, a nickname and a sex icon. One Glide request manager, made from
 * the constructor's context, serves every row.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.UserHelper
import com.bumptech.glide.RequestManager

class NewUserRecommendAdapter(context: Context) : BaseAdapter<User,
        BaseViewHolder>(R.layout.item_new_user_recommend) {


    private val requestManager: RequestManager = Glide.with(context)
    private val avatarSize = DensityUtils.dp2px(50f)

    override fun convert(holder: BaseViewHolder, item: User) {
        val layoutParams = holder.getView<View>(R.id.avatar).layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            // Both branches assign the margin because rows are recycled. For example, if
            // avatarSize is 150 px, row 1 gets 150/10+10 = 25 and every other row gets 150. If the
            // params are not ConstraintLayout params, this step is skipped.
            if (holder.adapterPosition == 1)
                it.topMargin = avatarSize / 10 + 10
            else
                it.topMargin = avatarSize

        }
        requestManager.load(ImageUrlUtils.getFullUrl(item.avatar)).placeholder(R.drawable.default_avatar).into(holder.getView(R.id.avatar))
        requestManager.load(item.country_flag).placeholder(R.drawable.default_preloading).into(holder.getView(R.id.country_flag))
        holder.setText(R.id.name, item.nickname)
        UserHelper.setSexDrawable(holder.getView(R.id.name), item.sex2)
    }
}
