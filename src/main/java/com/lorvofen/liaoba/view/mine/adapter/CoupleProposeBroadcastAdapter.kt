/*
 * Shows proposal broadcast rows, each with the two avatars of a SpecialRelationBean and the same
 * fixed broadcast text.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.databinding.ItemCoupleProposeBroadcastBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
class CoupleProposeBroadcastAdapter(context: Context) :
    BaseDBAdapter<SpecialRelationBean, ItemCoupleProposeBroadcastBinding>(R.layout.item_couple_propose_broadcast) {

    private val requestManager = Glide.with(context)

    override fun convert(
        holder: BaseDataBindingHolder<ItemCoupleProposeBroadcastBinding>,
        item: SpecialRelationBean
    ) {
        holder.dataBinding?.apply {
            requestManager.load(item.avatar).into(userAvatar)
            requestManager.load(item.otherAvatar).into(otherAvatar)
            // The text comes from a string resource alone, so no field of the item changes it;
            // only the two avatars differ from row to row.
            textBroadcast.setText(R.string.proposal_broadcast_1)
        }
    }
}
