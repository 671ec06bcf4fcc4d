package com.lorvofen.liaoba.view.common.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.lorvofen.liaoba.bean.PageData

/**
 * A data-binding adapter that pages through BRVAH's load-more module like [BaseLoadMoreQuickAdapter].
 */
abstract class BaseLoadMordDBAdapter<T, DB : ViewDataBinding> @JvmOverloads constructor(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseDBAdapter<T, DB>(layoutResId, data), LoadMoreModule {

    private val paging = LoadMorePaging()

    val initPage: Int
        get() = paging.initPage

    var page: Int
        get() = paging.page
        set(value) {
            paging.page = value
        }

    var limitItemCount: Int
        get() = paging.limitItemCount
        set(value) {
            paging.limitItemCount = value
        }

    var showLoadingView: Boolean
        get() = paging.showLoadingView
        set(value) {
            paging.showLoadingView = value
        }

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
