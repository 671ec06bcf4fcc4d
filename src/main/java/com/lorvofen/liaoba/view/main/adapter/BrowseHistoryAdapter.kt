package com.lorvofen.liaoba.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R

/**
 * The words searched before, newest first. With [roomNumbers] the entries are the numbers of
 * rooms entered from the results and read "ID:number".
 */
class BrowseHistoryAdapter @JvmOverloads constructor(private val roomNumbers: Boolean = false) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.text_search, if (roomNumbers) "ID:$item" else item)
    }
}
