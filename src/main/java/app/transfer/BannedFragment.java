/*
 * Fills the recycler with a paged list of recently banned users and hands the presenter's replies
 * to the adapter. lazyFetchData shows the loading view and asks for page 1 of list type 2.
 * Load-more asks for the adapter's current page with the same type. The presenter answers through
 * getOrderAppealList or showErrorWithStatus. While the loading view is still up, both replace it;
 * once content is shown, an error only fails the load-more. onEvent uses the adapter that
 * onInitView creates.
 */
package app.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.databinding.FragmentOrderListBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderRecentlyBannedAdapter;
import com.turtalk.ziya.R;

import app.util.UserHelper;

import java.util.List;

/**
 * The order hall's "recently banned" tab: the users banned lately (order list type 2), paged.
 * Super admins can open a banned user's profile from the avatar.
 */
public class BannedFragment extends BaseVBFragment<FragmentOrderListBinding, OrderHallLogic, OrderHallPresenterImp> implements OrderHallContract.View {

    private OrderRecentlyBannedAdapter adapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderRecentlyBannedAdapter(getContext());
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // Each load-more asks the presenter for adapter.getPage(), so the adapter decides which
        // page comes next.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::requestBannedList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressLayout.showLoading();
        // The first request always asks for page 1 with list type 2, the same type that load-more
        // uses.
        mPresenter.getOrderHallList(1, 2);
    }

    private void requestBannedList() {
        // With no presenter attached, the load-more request is dropped.
        if (mPresenter != null) {
            mPresenter.getOrderHallList(adapter.getPage(), 2);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adp, View view, int position) {
        OrderHallBean item = adapter.getItem(position);
        // Only taps on the avatar open a profile, and only for super admins. A position with no
        // item ends the handler.
        if (item == null || view.getId() != R.id.user_avatar || !UserHelper.isSuperAdmin()) return;
        UserDetailActivity.start(getContext(), item.getUser_id());
    }

    @Override
    public void getOrderAppealList(int page, List<OrderHallBean> list) {
        // On page 1 an empty list shows the empty view and adds nothing. Otherwise the content
        // view replaces the loading view only while loading is still showing.
        if (page == 1) {
            if (list.isEmpty()) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
                return;
            }
            if (viewBinding.progressLayout.isLoadingCurrentState()) {
                viewBinding.progressLayout.showContent();
            }
        }
        adapter.addDataWithPage(page, list);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // A reply that arrives after viewBinding is null is ignored.
        if (viewBinding == null) return;
        // While the first load is still showing, the message goes into the empty view. Otherwise
        // the load-more is marked failed and the message is shown as a toast when a context is
        // there.
        if (viewBinding.progressLayout.isLoadingCurrentState()) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty, msg, "");
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
            if (getContext() != null) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
