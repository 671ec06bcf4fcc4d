/*
 * Shows a paged list of one country's user rankings inside a pull-to-refresh layout. The fragment
 * arguments supply a country id and two type numbers, and the sum of the two numbers is sent with
 * every request. A pull asks the presenter for page 1, and the adapter's load-more asks for the
 * page the adapter reports. Results come back through getCountryUserRank, which ends the pull
 * spinner and passes the rows to the adapter. Tapping a row opens that user's detail screen unless
 * the SVIP check takes over the tap first.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.home.ChatRoomWithCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.CountryUserRankPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.view.main.adapter.CountryUserRankingListAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import java.util.List;

import permission.SVipPrivilegeManager;

public class CountryRankFragment extends BaseVBFragment<FragmentRecyclerViewBinding, ChatRoomWithCountryLogic, CountryUserRankPresenterImp> implements ChatRoomWithCountryContract.CountryUserRankView {
    private CountryUserRankingListAdapter rankAdapter;
    /**
     * Overwritten from the arguments in init, where Bundle.getString yields null if "country_id"
     * is absent.
     */
    private String countryId = "";

    int rankingType = 0;
    int timeRankingType = 1;
    /**
     * The combined value sent with each request: the defaults give 0 + 1 = 1, and ranking_type 2
     * with time_ranking_type 1 gives 3.
     */
    private int rankType;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    private void init() {
        // With no arguments or no binding the method returns early, so rankAdapter stays unset and
        // no listeners are attached.
        if (getArguments() == null || viewBinding == null) {
            return;
        }
        countryId = getArguments().getString("country_id");
        rankingType = getArguments().getInt("ranking_type", 0);
        timeRankingType = getArguments().getInt("time_ranking_type", 1);
        rankType = rankingType + timeRankingType;
        viewBinding.recyclerFragment.setHasFixedSize(true);
        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.addItemDecoration(
                new DividerItemDecoration(getContext(), R.color.view_line_normal, 2, 1));

        // The adapter receives only the time type, not the combined rankType.
        rankAdapter = new CountryUserRankingListAdapter(timeRankingType);
        viewBinding.recyclerFragment.setAdapter(rankAdapter);

        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreRanks());
        // A refresh layout holds one refresh listener, so whichever of init and onEvent runs last
        // decides whether a pull calls refreshRanks or reloadRanks.
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshRanks);
    }

    @Override
    protected void onEvent() {
        rankAdapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));
        if (viewBinding == null) {
            return;
        }
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadRanks);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (viewBinding != null) {
            // autoRefresh fires the refresh listener, so the first fetch waits until the fragment
            // is first visible.
            viewBinding.refreshLayout.autoRefresh();
        }
    }

    private void loadMoreRanks() {
        if (mPresenter == null) {
            return;
        }
        // The adapter tracks paging, and its getPage value decides which page is requested next.
        mPresenter.getCountryUserRank(countryId, rankType, rankAdapter.getPage());
    }

    private void refreshRanks(RefreshLayout ignoredRefreshLayout) {
        if (mPresenter != null) {
            mPresenter.getCountryUserRank(countryId, rankType, 1);
        }
        // Schedules the spinner to stop after 10000 ms, marked unsuccessful, as a fallback if
        // neither getCountryUserRank nor showErrorWithStatus ends the refresh sooner.
        viewBinding.refreshLayout.finishRefresh(10000, false, Boolean.FALSE);
    }

    private void onRankItemClick(BaseQuickAdapter ignoredAdapter, View ignoredView, int position) {
        Rankings bean = rankAdapter.getItem(position);
        if (bean != null && getContext() != null) {
            // SVIP rankings
            if (SVipPrivilegeManager.checkAndShowUsedHintWithText(
                    getContext(), 16,
                    bean.getSVIP(), bean.rank_hint, bean.getUser_id())) {
                // A true result means the SVIP check handled the tap itself, so the detail screen
                // is not opened.
                return;
            }
            UserDetailActivity.start(getContext(), bean.getUser_id());
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            // Only the pull spinner is stopped; the list and its load-more state are left as they
            // were.
            viewBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getCountryUserRank(int type, int page, List<Rankings> list) {
        if (viewBinding == null) {
            return;
        }

        // Only first-page responses end the pull; later pages come from load-more and just go to
        // the adapter together with their page number.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
        }
        rankAdapter.addDataWithPage(page, list);
    }

    private void reloadRanks(RefreshLayout refreshLayout) {
        // Requests page 1 just as refreshRanks does, but leaves stopping the spinner to the
        // response or error callback.
        mPresenter.getCountryUserRank(countryId, rankType, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
