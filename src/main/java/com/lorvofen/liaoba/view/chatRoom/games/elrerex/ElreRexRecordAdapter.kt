package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.turtalk.ziya.R

/**
 * The user's rounds of the game, page by page: [page] is the next page to load, and each
 * [addPageData] replaces the list on page 1 and appends after it.
 */
class ElreRexRecordAdapter :
    BaseQuickAdapter<ElreRexRecord, BaseViewHolder>(R.layout.item_elrerex_round), LoadMoreModule {

    /** The page the next load-more asks for. */
    var page: Int = 1
        private set

    fun addPageData(pageData: PageData<ElreRexRecord>) {
        if (pageData.page < 1) {
            loadMoreModule.loadMoreFail()
            return
        }
        if (pageData.page == 1) {
            setList(pageData.data)
        } else {
            addData(pageData.data)
        }
        page = pageData.page + 1
        if (pageData.data.isEmpty()) {
            loadMoreModule.loadMoreEnd()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    override fun convert(holder: BaseViewHolder, item: ElreRexRecord) {
        holder.setText(R.id.content, item.propName)
        Glide.with(context).load(ImageUrlUtils.getFullUrl(item.avatar)).into(holder.getView<ImageView>(R.id.avatar))
    }
}
