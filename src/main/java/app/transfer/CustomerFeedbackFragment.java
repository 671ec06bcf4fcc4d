/*
 * Shows a paged list of customer feedback for one sort type, with a separate search list that
 * appears when a keyword is searched. Sort toggling, search, pull-to-refresh, load-more and type
 * changes all call the presenter's getFeedbackListByType with the shared sortType, asc and keyword
 * fields. Results come back through the getFeedbackListByType and getSearchData callbacks, which
 * feed feedAdapter and searchAdapter by page number. The keyword decides which adapter a load-more
 * pages. onInitView must run before onEvent, because onEvent attaches listeners to the adapters it
 * creates.
 */
package app.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.bean.mine.FAQBean;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentCustomerFeedbackBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FeedbackDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.CustomerFeedbackAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.DensityUtils;
import app.util.StringUtils;

import java.util.List;

import toast.ToastUtils;

/**
 * 客服反馈
 */
public class CustomerFeedbackFragment extends BaseVBFragment<FragmentCustomerFeedbackBinding, FAQListLogic, FAQListPresenterImp> implements FAQListContract.View, OnLoadMoreListener, OnItemClickListener {

    /**
     * Holds the list for the current sort type; it is paged by load-more whenever the keyword is
     * empty.
     */
    private CustomerFeedbackAdapter feedAdapter;
    /**
     * Holds keyword results; its RecyclerView becomes visible only once getSearchData delivers a
     * page.
     */
    private CustomerFeedbackAdapter searchAdapter;

    /**
     * Sent with every request; changeFeedbackType replaces it.
     */
    private int sortType = 5;
    /**
     * Flipped by toggleSort and forced to true when switching to types 8 or 9.
     */
    private boolean asc = false;
    /**
     * Starts null; TextUtils.isEmpty treats null and "" alike, so either value routes load-more to
     * feedAdapter.
     */
    private String keyword;

    public static CustomerFeedbackFragment newInstance() {
        return new CustomerFeedbackFragment();
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {


        // Without a binding no adapters are built; onEvent then also returns early, so nothing
        // touches the null adapters.
        if (viewBinding == null) return;

        feedAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerFragment.addItemDecoration(new DividerItemDecoration(getContext(), R.color.item_selected_bg, DensityUtils.dp2px(1), 0));
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(feedAdapter);

        searchAdapter = new CustomerFeedbackAdapter();
        viewBinding.recyclerSearch.addItemDecoration(new DividerItemDecoration(getContext(), R.color.item_selected_bg, DensityUtils.dp2px(1), 0));
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerSearch.setAdapter(searchAdapter);

    }

    @Override
    protected void onEvent() {
        // Listeners need both the binding and the adapters from onInitView.
        if (viewBinding == null) return;

        viewBinding.imageSort.setOnClickListener(this::toggleSort);
        viewBinding.search.setOnCompleteListener(this::search);
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadFeedback);
        // Both adapters share onLoadMore, which pages by the active list's page count.
        feedAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        feedAdapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        searchAdapter.setLimitItemCount(10);
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    /**
     * The selected state of the sort icon mirrors asc. autoRefresh makes the refresh layout call
     * reloadFeedback, which requests page 1 in the new order.
     */
    private void toggleSort(View view) {
        asc = !asc;
        view.setSelected(asc);
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 切换不同问题查询
     */
    public void changeFeedbackType(int sortType, final String title) {
        // Clearing the keyword and hiding the search list sends later load-more calls back to
        // feedAdapter. Types 8 and 9 force ascending order; any other type keeps the current
        // direction. The list is emptied before autoRefresh fetches page 1 for the new type.
        if (viewBinding == null) return;
        keyword = "";
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        if (sortType == 9) {
            asc = true;
            viewBinding.imageSort.setSelected(true);
        } else if (sortType == 8) {
            asc = true;
            viewBinding.imageSort.setSelected(true);
        }
        this.sortType = sortType;
        feedAdapter.setNewInstance(null);
        viewBinding.search.setText("");
        viewBinding.title.setText(title);
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Returns Unit because the search widget takes a Kotlin function. Empty text only hides the
     * search list and makes paging use feedAdapter again, without a reload. Non-empty text shows a
     * HUD that getSearchData or showErrorWithStatus dismisses.
     */
    private Unit search(String text) {
        this.keyword = text;
        if (TextUtils.isEmpty(text)) {
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            showHUD(R.string.loading);
            if (mPresenter != null) {
                mPresenter.getFeedbackListByType(1, sortType, asc, text);
            }
        }
        return null;
    }

    /**
     * Passes the current keyword, so a refresh while a search is active reloads page 1 of the
     * search instead of the plain list.
     */
    private void reloadFeedback(RefreshLayout layout) {
        mPresenter.getFeedbackListByType(1, sortType, asc, keyword);
    }

    @Override
    public void getFeedbackListByType(int pageno, CustomerFeedbackBean feedbackBean) {
        if (viewBinding == null) return;
        // Only the first page comes from a refresh, so only then is the spinner stopped.
        if (pageno == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        // The header count comes from each response, so it is rewritten on every page.
        viewBinding.textAnswerCount.setText(StringUtils.format(getString(R.string.today_answer_count), feedbackBean.getCount()));
        feedAdapter.addDataWithPage(pageno, feedbackBean.getResult());
    }

    @Override
    public void getSearchData(int pageno, CustomerFeedbackBean customerFeedbackBean) {
        if (viewBinding == null) return;
        // Closes the HUD opened in search().
        dismiss();
        if (pageno == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        searchAdapter.addDataWithPage(pageno, customerFeedbackBean.getResult());
    }

    @Override
    public void getMyFeedbackList(int pageno, List<FeedbackBean> feedbackBeans) {

    }

    @Override
    public void getFAQList(int pageno, List<FAQBean> faqBeans) {

    }

    @Override
    public void getOfficialInfo(String code, String info) {

    }

    /**
     * Example: with keyword "abc" the next page number comes from searchAdapter.getPage(); with a
     * null or empty keyword it comes from feedAdapter.
     */
    @Override
    public void onLoadMore() {
        CustomerFeedbackAdapter pagingAdapter = TextUtils.isEmpty(keyword) ? feedAdapter : searchAdapter;
        mPresenter.getFeedbackListByType(pagingAdapter.getPage(), sortType, asc, keyword);
    }

    /**
     * Both adapters share this handler; the detail page opens with mode 1, while
     * MyFeedbackFragment passes 0.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof CustomerFeedbackAdapter) {
            String id = ((CustomerFeedbackAdapter) adapter).getItem(position).getId();
            FeedbackDetailActivity.start(requireContext(), id, 1);
        }
    }

    /**
     * Each return to the foreground reloads page 1 through reloadFeedback.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewBinding != null) {
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Closes any HUD left open by search, then stops the refresh as failed and shows the
        // message.
        dismiss();
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if (feedAdapter != null) {
            // Only feedAdapter's load-more is marked failed on error; searchAdapter's is left as it was.
            feedAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(getContext(), msg);
    }
}
