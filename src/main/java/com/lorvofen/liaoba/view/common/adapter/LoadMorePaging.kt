package com.lorvofen.liaoba.view.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Paging state shared by the load-more adapters: the page to ask for next, the smallest page that
 * still means more may follow, and whether the footer shows at the end.
 */
class LoadMorePaging(val initPage: Int = 1) {
    var page: Int = initPage
    var limitItemCount: Int = 5
    var showLoadingView: Boolean = true

    /** Every answer is the whole list: no further page is asked for. */
    var loadAll: Boolean = false

    /** The first page replaces the list through the adapter's diff callback. */
    var diffReplace: Boolean = false

    /**
     * Puts one answered page into the adapter. Page -1 (or null data) is a failed request; the
     * first page replaces the list, later pages are appended. A page shorter than limitItemCount
     * ends loading; otherwise the next request asks for page + 1.
     */
    fun <T> apply(adapter: BaseQuickAdapter<T, *>, page: Int, list: List<T>?) {
        val module = adapter.loadMoreModule
        if (page == -1 || list == null) {
            module.loadMoreFail()
            return
        }
        if (page <= initPage) {
            if (diffReplace) adapter.setDiffNewData(list.toMutableList()) else adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        this.page = page + 1
        if (loadAll || list.size < limitItemCount) {
            module.loadMoreEnd(!showLoadingView)
        } else {
            module.loadMoreComplete()
        }
    }
}
