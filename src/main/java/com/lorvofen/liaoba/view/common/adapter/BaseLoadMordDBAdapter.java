package com.lorvofen.liaoba.view.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.lorvofen.liaoba.bean.PageData;

import java.util.List;

/**
 * A data-binding adapter that pages through BRVAH's load-more module: callers ask for {@link #getPage()}
 * and hand each answer to {@link #addDataWithPage} or {@link #addPageData}.
 */
public abstract class BaseLoadMordDBAdapter<T, DB extends ViewDataBinding> extends BaseDBAdapter<T, DB>
        implements LoadMoreModule {

    private final LoadMorePaging paging = new LoadMorePaging();
    private int emptyViewLayoutResId;
    @Nullable
    private View defEmptyView;

    public BaseLoadMordDBAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseLoadMordDBAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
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

    /** The layout of the empty view; kept so a caller can show it again after emptying the list. */
    public int getEmptyViewLayoutResId() {
        return emptyViewLayoutResId;
    }

    public void setEmptyViewLayoutResId(int emptyViewLayoutResId) {
        this.emptyViewLayoutResId = emptyViewLayoutResId;
        setEmptyView(emptyViewLayoutResId);
    }

    /** The empty view; kept so a caller can show it again after emptying the list. */
    @Nullable
    public View getDefEmptyView() {
        return defEmptyView;
    }

    public void setDefEmptyView(@Nullable View defEmptyView) {
        this.defEmptyView = defEmptyView;
        if (defEmptyView != null) {
            setEmptyView(defEmptyView);
        }
    }

    /** Shows the empty view: the image and the text, centred over the list. */
    public void setEmptyView(RecyclerView recyclerView, int imageRes, String text) {
        View view = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(com.turtalk.ziya.R.layout.empty_view, recyclerView, false);
        android.widget.TextView content = view.findViewById(com.turtalk.ziya.R.id.empty_content);
        content.setText(text);
        content.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imageRes, 0, 0);
        setEmptyView(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout id set before the list was attached could not be inflated yet.
        if (emptyViewLayoutResId != 0 && !hasEmptyView()) {
            setEmptyView(emptyViewLayoutResId);
        }
    }
}
