package com.lorvofen.liaoba.view.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.turtalk.ziya.R;

import java.util.List;

/**
 * A quick adapter that pages through BRVAH's load-more module: callers ask for {@link #getPage()}
 * and hand each answer to {@link #addDataWithPage} or {@link #addPageData}.
 */
public abstract class BaseLoadMoreQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH>
        implements LoadMoreModule {

    private final LoadMorePaging paging = new LoadMorePaging();

    /** Every answered page is the whole list: loading ends after it. */
    protected boolean loadAll;

    /** The first page replaces the list through DiffUtil (items compared with equals). */
    protected boolean enableDiffCallback;

    /** Told the adapter position of each row that leaves the window (-1 once it was removed). */
    public interface OnItemDetachListener {
        void onItemDetach(int position);
    }

    @Nullable
    private OnItemDetachListener onItemDetachListener;

    private int emptyViewLayoutResId;

    public BaseLoadMoreQuickAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseLoadMoreQuickAdapter(int layoutResId, @Nullable List<T> data) {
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

    /** Shows the empty view: the image and the text, centred over the list. */
    public void setEmptyView(RecyclerView recyclerView, int imageRes, String text) {
        setEmptyView(recyclerView, imageRes, text, null);
    }

    /** The empty view with a retry: tapping it runs retry (when given). */
    public void setEmptyView(RecyclerView recyclerView, int imageRes, String text, @Nullable View.OnClickListener retry) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.empty_view, recyclerView, false);
        TextView content = view.findViewById(R.id.empty_content);
        content.setText(text);
        content.setCompoundDrawablesRelativeWithIntrinsicBounds(0, imageRes, 0, 0);
        if (retry != null) {
            view.setOnClickListener(retry);
        }
        setEmptyView(view);
    }

    /** The layout of the empty view, inflated once the list is attached. */
    public void setEmptyViewLayoutResId(int emptyViewLayoutResId) {
        this.emptyViewLayoutResId = emptyViewLayoutResId;
        setEmptyView(emptyViewLayoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout id set before the list was attached could not be inflated yet.
        if (emptyViewLayoutResId != 0 && !hasEmptyView()) {
            setEmptyView(emptyViewLayoutResId);
        }
    }

    @Nullable
    public OnItemDetachListener getOnItemDetachListener() {
        return onItemDetachListener;
    }

    public void setOnViewDetachedFromWindowListener(@Nullable OnItemDetachListener listener) {
        onItemDetachListener = listener;
    }

    public void removeOnViewDetachedFromWindowListener() {
        onItemDetachListener = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        if (onItemDetachListener != null) {
            onItemDetachListener.onItemDetach(holder.getAdapterPosition());
        }
    }

    public void addDataWithPage(int page, @Nullable List<T> list) {
        preparePaging();
        paging.apply(this, page, list);
    }

    public void addPageData(PageData<T> pageData) {
        preparePaging();
        paging.apply(this, pageData.getPage(), pageData.getData());
    }

    private void preparePaging() {
        paging.setLoadAll(loadAll);
        if (enableDiffCallback && !paging.getDiffReplace()) {
            setDiffCallback(new DiffUtil.ItemCallback<T>() {
                @Override
                public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                    return oldItem.equals(newItem);
                }
            });
            paging.setDiffReplace(true);
        }
    }
}
