package com.lorvofen.liaoba.view.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.PageData

/**
 * A quick adapter that pages through BRVAH's load-more module: callers ask for [page] and hand
 * each answer to [addDataWithPage] or [addPageData].
 */
abstract class BaseLoadMoreQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    private val paging = LoadMorePaging()

    /** The first page number. */
    val initPage: Int
        get() = paging.initPage

    /** The page the next load-more request asks for. */
    var page: Int
        get() = paging.page
        set(value) {
            paging.page = value
        }

    /** A page with fewer items than this is the last one. */
    var limitItemCount: Int
        get() = paging.limitItemCount
        set(value) {
            paging.limitItemCount = value
        }

    /** Whether the load-more footer stays visible ("no more") once the last page came in. */
    var showLoadingView: Boolean
        get() = paging.showLoadingView
        set(value) {
            paging.showLoadingView = value
        }

    /** Whether the empty view shows while the list is empty. */
    var showEmptyView: Boolean
        get() = isUseEmpty
        set(value) {
            isUseEmpty = value
        }

    fun addDataWithPage(page: Int, list: List<T>?) {
        paging.apply(this, page, list)
    }

    fun addPageData(pageData: PageData<T>) {
        paging.apply(this, pageData.page, pageData.data)
    }
}
