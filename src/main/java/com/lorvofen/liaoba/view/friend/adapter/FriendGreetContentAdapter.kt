/*
 * Shows each string of a greeting's full message list in its own row, as the nested list
 * FriendGreetAdapter fills when a greeting expands.
 */
package com.lorvofen.liaoba.view.friend.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

class FriendGreetContentAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_content) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.text_greet, item)
    }
}
