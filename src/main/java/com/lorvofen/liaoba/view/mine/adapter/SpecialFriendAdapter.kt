package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrlUtils
import app.util.loadAvatar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.turtalk.ziya.R

/**
 * The special-friend seats of a profile, three a row: a friend (otherId set) shows the friend and the
 * kind of relation (type 2 forever, 3 close, else the generic tag); an empty seat shows the plain
 * avatar.
 */
class SpecialFriendAdapter(context: Context) :
    BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(R.layout.item_special_friend) {

    private val requestManager = Glide.with(context)

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        val avatar = holder.getView<ImageView>(R.id.friend_avatar)
        if (item.otherId.isNullOrEmpty()) {
            requestManager.clear(avatar)
            avatar.setImageResource(R.drawable.default_avatar_circle)
            holder.setText(R.id.friend_nickname, "")
            holder.setText(R.id.friend_relation, "")
            return
        }
        requestManager.loadAvatar(ImageUrlUtils.getFullUrl(item.otherAvatar)).into(avatar)
        holder.setText(R.id.friend_nickname, item.otherNickname)
        holder.setText(
            R.id.friend_relation, when (item.type) {
                2 -> R.string.special_friend_forever
                3 -> R.string.special_friend_close
                else -> R.string.special_relation_tag
            }
        )
    }
}
