package com.lorvofen.liaoba.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/**
 * The options of the vote being added to a new post, one row each.
 */
class VotePostAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_vote) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_vote, item)
        holder.setGone(R.id.text_progress, true)
        holder.setGone(R.id.image_vote, true)
    }
}
