/*
 * Lists FAQ entries of one type in a paged, pull-to-refresh list and opens the detail screen for a
 * tapped entry. The type comes from the arguments set by newInstance. onInitView shows any cached
 * list for that type as page 1, then onEvent wires the listeners and starts an automatic refresh.
 * Refresh asks the presenter for page 1, and load-more asks for the adapter's current page. The
 * presenter answers through getFAQList or showErrorWithStatus; the other contract callbacks are
 * left empty.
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
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.mine.FAQListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract;
import com.lorvofen.liaoba.view.mine.activity.FaqDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.FAQAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.DensityUtils;

import skin.CacheManager;

import java.util.List;

import toast.ToastUtils;

public class FaqListFragment extends BaseVBFragment<FragmentRecyclerViewBinding,FAQListLogic, FAQListPresenterImp> implements FAQListContract.View {
    private FAQAdapter adapter;
    /**
     * FAQ category sent with every request and used in the cache key; it is "1" when the argument
     * is missing.
     */
    private String type;

    public static FaqListFragment newInstance(String type) {
        FaqListFragment instance = new FaqListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if(viewBinding == null){
            return;
        }
        type = getArguments().getString("type","1");
        adapter = new FAQAdapter();
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.addItemDecoration(new DividerItemDecoration(getContext(), R.color.view_line_normal, 2, 1, DensityUtils.dp2px(getContext(), 15)));
        viewBinding.recyclerFragment.setAdapter(adapter);

        loadCachedFaqs();
    }

    @SuppressWarnings("all")
    private void loadCachedFaqs() {
        // Cache entries are keyed per type, so type "1" reads faq_list_1. A null or empty result
        // leaves the list untouched until the network answers.
        List<FAQBean> list = CacheManager.getInstance().getList("faq_list_" + type, FAQBean.class);
        if(list != null && !list.isEmpty()){
            getFAQList(1,list);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        if(viewBinding == null){
            return;
        }
        // Uses the adapter built in onInitView, so onInitView must have run first. autoRefresh
        // then triggers onRefresh, which asks for a fresh page 1 after any cached rows were shown.
        adapter.setOnItemClickListener(this::onFaqItemClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreFaqs);
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // An error ends the refresh as failed and marks load-more as failed, so the page can be
        // asked for again.
        if(viewBinding != null){
            viewBinding.refreshLayout.finishRefresh(false);
        }
        if(adapter != null){
            adapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(getContext(), msg);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if(mPresenter == null){
            return;
        }
        mPresenter.getFAQList(type, 1);
    }

    private void onFaqItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FAQBean faqBean = adapter.getItem(position);
        FaqDetailActivity.start(getContext(), faqBean.getId());
    }

    private void loadMoreFaqs() {
        if(mPresenter == null){
            return;
        }
        // The next page number is read from the adapter, so the fragment keeps no page counter of
        // its own.
        mPresenter.getFAQList(type, adapter.getPage());
    }

    @Override
    public void getFAQList(int page, List<FAQBean> list) {
        if(viewBinding == null){
            return;
        }
        // A page 1 answer ends the refresh indicator and, when it is empty, installs the empty
        // layout. Every answer, empty or not, is then passed to the adapter with its page number.
        if(page == 1){
            viewBinding.refreshLayout.finishRefresh();
            if(list.size() == 0){
                adapter.setEmptyView(R.layout.empty_view);
            }
        }
        adapter.addDataWithPage(page,list);
    }

    @Override
    public void getFeedbackListByType(int page, CustomerFeedbackBean feedbackBean) {

    }

    @Override
    public void getSearchData(int page, CustomerFeedbackBean feedbackBean) {

    }

    @Override
    public void getMyFeedbackList(int page, List<FeedbackBean> list) {

    }

    @Override
    public void getOfficialInfo(String title, String link) {

    }
}
