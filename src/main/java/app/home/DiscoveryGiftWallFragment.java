/*
 * Shows a paged gift wall in a three-column staggered grid, fed by the presenter through the
 * contract's view callbacks. A pull refresh asks for the adapter's initial page, and the adapter's
 * load-more module asks for adapter.getPage(). After each non-empty result getGiftWall stores page
 * + 1 back into the adapter, so the adapter holds the paging cursor. Errors close the refresh and
 * load-more states; with no rows loaded they show an empty view with a retry action, otherwise a
 * toast.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding;
import com.lorvofen.liaoba.model.home.HomeDiscoveryGiftWallLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeDiscoveryGiftWallPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.view.main.adapter.HomeDisGiftWallAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import toast.ToastUtils;

import java.util.List;

public class DiscoveryGiftWallFragment extends BaseVBFragment<FragmentHomeNewChatRoomBinding, HomeDiscoveryGiftWallLogic, HomeDiscoveryGiftWallPresenterImp>
        implements HomeDiscoveryGiftWallContract.View {

    private HomeDisGiftWallAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) return;
        // autoRefresh fires onRefresh, so the first load takes the same path as a pull by the
        // user.
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new HomeDisGiftWallAdapter(getContext());
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
        // The refresh layout's own load-more is turned off so that paging runs only through the
        // adapter's load-more module.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    private void retryLoad(View view) {
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadingError(int code, String msg) {
        if (viewBinding == null) return;
        // With no rows yet, an empty view whose action calls retryLoad replaces the list; existing
        // rows stay on screen and only a toast appears.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(viewBinding.recyclerView, R.drawable.default_no_netword, msg, this::retryLoad);
        } else {
            ToastUtils.show(getContext(), msg);
        }
    }

    @Override
    public void getGiftWall(int page, List<DisGiftWall> list) {
        if (viewBinding == null) return;
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }

        // An empty page ends paging and returns before setPage, so the cursor does not move past
        // the last page that had data.
        if (list.size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }

        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            adapter.setNewData(list);
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Example: when page 1 arrives the cursor becomes 2, so the next load-more asks the
        // presenter for page 2.
        adapter.setPage(page + 1);
    }

    private void loadNextPage() {
        if (mPresenter != null) {
            mPresenter.getGiftWall(adapter.getPage());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DisGiftWall item = (DisGiftWall) adapter.getItem(position);
        if (item != null) {
            UserDetailActivity.start(getActivity(), item.getAccept_id());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // This schedules a failed finish after 10000 ms as a fallback if no result arrives; the
        // finishRefresh call in getGiftWall ends the refresh sooner when page 1 comes back.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
        if (mPresenter != null) {
            mPresenter.getGiftWall(adapter.getInitPage());
        }
    }
}
