package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.turtalk.ziya.R

/**
 * The special relations of the current user: both sides' avatars, the other side's name (its remark when
 * set), the relation's value and since when it exists. A tap on the other side's avatar is a child click.
 */
class SpecialRelationAdapter(@Suppress("UNUSED_PARAMETER") context: Context) :
    BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(R.layout.item_special_relation) {

    init {
        addChildClickViewIds(R.id.other_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {
        Glide.with(context).load(item.avatar).into(holder.getView(R.id.user_avatar))
        Glide.with(context).load(item.otherAvatar).into(holder.getView(R.id.other_avatar))
        holder.setText(R.id.other_nickname, if (item.remarkName.isNullOrEmpty()) item.otherNickname else item.remarkName)
        holder.setText(R.id.relation_value, item.value)
        holder.setText(R.id.relation_time, item.createTimeFormat)
    }
}
