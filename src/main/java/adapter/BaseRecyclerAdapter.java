package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.listener.LoadMoreListener;

/**
 * A list adapter that pages by itself: refresh() asks its listener for the first page, and
 * scrolling to the last row asks for the next one. Each answered page comes back through
 * setNewPage (the first page, which replaces the list) or addPage, with the page to ask for next;
 * loadEnd() says no page follows.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int INIT_PAGE = 1;

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private LoadMoreListener pagingListener;
    private int page = INIT_PAGE;
    private boolean loading;
    private boolean hasMore = true;

    public BaseRecyclerAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy <= 0 || loading || !hasMore || pagingListener == null) {
                    return;
                }
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                if (manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getItemCount() - 1) {
                    loading = true;
                    pagingListener.onLoadMore();
                }
            }
        });
    }

    protected abstract VH onCreateItemHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItem(VH holder, int itemType, T item);

    public Context getContext() {
        return context;
    }

    public void setPagingListener(LoadMoreListener listener) {
        this.pagingListener = listener;
    }

    /** Asks for the first page again. */
    public void refresh() {
        loading = true;
        hasMore = true;
        if (pagingListener != null) {
            pagingListener.onRefresh();
        }
    }

    public int getInitPage() {
        return INIT_PAGE;
    }

    /** The page the next load asks for. */
    public int getPage() {
        return page;
    }

    /** The first page: replaces the list; nextPage is asked for next. */
    public void setNewPage(int nextPage, List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        page = nextPage;
        loading = false;
        notifyDataSetChanged();
    }

    /** A later page: appended; nextPage is asked for next. */
    public void addPage(int nextPage, List<T> data) {
        int start = items.size();
        if (data != null) {
            items.addAll(data);
        }
        page = nextPage;
        loading = false;
        notifyItemRangeInserted(start, items.size() - start);
    }

    /** No page follows. */
    public void loadEnd() {
        hasMore = false;
        loading = false;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItem(holder, getItemViewType(position), items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
