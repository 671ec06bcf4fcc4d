/*
 * Shows the current user's own feedback entries as a paged list. Pull-to-refresh asks the
 * presenter for page 1 and load-more asks for the page the adapter reports. Results return only
 * through getMyFeedbackList; the other contract callbacks are empty. onResume triggers
 * autoRefresh, so the list reloads every time the page becomes visible. onInitView creates the
 * adapter that onEvent attaches listeners to, so it must run first.
 */
package app.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.MyFeedbackAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.DensityUtils;

import java.util.List;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MyFeedbackFragment extends BaseVBFragment<FragmentRecyclerViewBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {


    /**
     * Created in onInitView; stays null when there is no binding.
     */
    private MyFeedbackAdapter adapter;

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Relies on the adapter built in onInitView; the binding check skips listener setup in the
     * same case where onInitView skipped building it.
     */
    @Override
    protected void onEvent() {
        if (viewBinding == null) return;
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onAdapterItemClick);
    }

    private void reloadFirstPage(RefreshLayout refreshLayout) {
        mPresenter.getMyFeedbackList(1);
    }

    /**
     * The adapter supplies the page number, so paging state lives in MyFeedbackAdapter, not in
     * this fragment.
     */
    private void loadNextPage() {
        mPresenter.getMyFeedbackList(adapter.getPage());
    }

    /**
     * Reads the item from the adapter field rather than the callback argument; both refer to the
     * same single adapter. Opens the detail page with mode 0.
     */
    private void onAdapterItemClick(BaseQuickAdapter minds, View view, int position) {
        FeedbackBean item = adapter.getItem(position);
        String id = item.getId();
        FeedbackDetailActivity.start(getContext(), id, 0);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        adapter = new MyFeedbackAdapter(getContext());
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider uses the item_selected_bg color with a 15dp value converted to pixels.
        viewBinding.recyclerFragment.addItemDecoration(new DividerItemDecoration(getContext(), R.color.item_selected_bg, 2, 5, DensityUtils.dp2px(BaseApplication.getInstance(), 15.0F)));
        viewBinding.recyclerFragment.setAdapter(adapter);
    }

    @Override
    public void getMyFeedbackList(int pageno, List<FeedbackBean> feedbackBeans) {
        if (viewBinding == null) return;
        // The empty view is set only when the first page comes back with no entries; an empty
        // later page just appends nothing.
        if (pageno == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if (feedbackBeans.size() == 0) {
                adapter.setEmptyView(R.layout.empty_view);
            }
        }
        adapter.addDataWithPage(pageno, feedbackBeans);
    }

    @Override
    public void getFAQList(int pageno, List<FAQBean> faqBeans) {

    }

    @Override
    public void getFeedbackListByType(int pageno, CustomerFeedbackBean feedbackBean) {

    }

    @Override
    public void getOfficialInfo(String code, String info) {

    }

    @Override
    public void getSearchData(int pageno, CustomerFeedbackBean customerFeedbackBean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Public so other code can force a reload; autoRefresh calls reloadFirstPage through the
     * refresh listener.
     */
    public void refreshData() {
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if this fragment is registered on the default EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            // false ends the refresh as failed. Load-more is marked failed, so the page can be
            // asked for again.
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(getContext(), msg);
    }
}
