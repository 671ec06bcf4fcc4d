package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The load-more quick adapter under the name some lists use; paging is that of {@link BaseLoadMoreQuickAdapter}.
 */
public abstract class MBaseLoadMoreQuickAdapter<T, VH extends BaseViewHolder> extends BaseLoadMoreQuickAdapter<T, VH> {

    public MBaseLoadMoreQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
