package com.lorvofen.liaoba.view.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The paged multi-row adapter under the name some lists use; see {@link BaseLoadMoreMultipleItemAdapter}.
 */
public abstract class BaseLoadMoreMultipleItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseLoadMoreMultipleItemAdapter<T, VH> {

    public BaseLoadMoreMultipleItemQuickAdapter() {
        super();
    }

    public BaseLoadMoreMultipleItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }
}
