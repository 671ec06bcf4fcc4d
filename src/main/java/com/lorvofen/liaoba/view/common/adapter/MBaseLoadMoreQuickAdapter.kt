package com.lorvofen.liaoba.view.common.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The load-more quick adapter under the name some lists use; paging is that of [BaseLoadMoreQuickAdapter].
 */
abstract class MBaseLoadMoreQuickAdapter<T, VH : BaseViewHolder>(layoutResId: Int) :
    BaseLoadMoreQuickAdapter<T, VH>(layoutResId)
