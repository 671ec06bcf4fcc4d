package com.lorvofen.liaoba.view.common.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;

import java.util.List;

/**
 * A list of several row kinds (each item's {@code getItemType()} picks the layout registered with
 * {@code addItemType}) that pages through BRVAH's load-more module like {@link BaseLoadMoreQuickAdapter}.
 */
public abstract class BaseLoadMoreMultipleItemAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH>
        implements LoadMoreModule {

    private final LoadMorePaging paging = new LoadMorePaging();

    public BaseLoadMoreMultipleItemAdapter() {
        super(null);
    }

    public BaseLoadMoreMultipleItemAdapter(@Nullable List<T> data) {
        super(data);
    }

    /** The first page number. */
    public int getInitPage() {
        return paging.getInitPage();
    }

    /** The page the next load-more request asks for. */
    public int getPage() {
        return paging.getPage();
    }

    public void setPage(int page) {
        paging.setPage(page);
    }

    /** A page with fewer items than this is the last one. */
    public int getLimitItemCount() {
        return paging.getLimitItemCount();
    }

    public void setLimitItemCount(int limitItemCount) {
        paging.setLimitItemCount(limitItemCount);
    }

    /** Whether the load-more footer stays visible ("no more") once the last page came in. */
    public boolean isShowLoadingView() {
        return paging.getShowLoadingView();
    }

    public void setShowLoadingView(boolean showLoadingView) {
        paging.setShowLoadingView(showLoadingView);
    }

    /** Whether the empty view shows while the list is empty. */
    public boolean isShowEmptyView() {
        return isUseEmpty();
    }

    public void setShowEmptyView(boolean showEmptyView) {
        setUseEmpty(showEmptyView);
    }

    public void addDataWithPage(int page, @Nullable List<T> list) {
        paging.apply(this, page, list);
    }

    public void addPageData(PageData<T> pageData) {
        paging.apply(this, pageData.getPage(), pageData.getData());
    }
}
