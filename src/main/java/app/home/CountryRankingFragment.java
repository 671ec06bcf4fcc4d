/*
 * Shows one country's chat-room ranking for a time range taken from the fragment arguments, with
 * pull-to-refresh, load-more and tap-to-enter-room. Becoming visible for the first time triggers a
 * refresh that asks for page 1, load-more asks for the page the adapter holds, and each reply goes
 * to the adapter's addDataWithPage. onInitView must run first, because it sets countryId, the
 * ranking type and the adapter that later calls rely on.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.model.home.ChatRoomOfCountryLogic;
import com.lorvofen.liaoba.presenter.home.impl.ChatRoomOfCountryPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomOfCountryContract;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCountryAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import room.RoomNavigator;

public class CountryRankingFragment extends BaseVBFragment<FragmentRecyclerViewBinding, ChatRoomOfCountryLogic, ChatRoomOfCountryPresenterImp> implements ChatRoomOfCountryContract.View {
    /**
     * Time range sent with every request; it is "7" when the argument is missing.
     */
    private String timeRankingType;
    private RankingListOfCountryAdapter rankingAdapter;
    private String countryId;

    /**
     * onEvent and onInitView each set the refresh listener; whichever of them runs later replaces
     * the other's listener.
     */
    @Override
    protected void onEvent() {
        if (null == viewBinding)
            return;
        //注册下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(this::reloadOnRefresh);
    }

    /**
     * 下拉刷新时重新请求第一页房间列表
     */
    private void reloadOnRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getChatRoomList(1, countryId, timeRankingType);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Without arguments nothing is set up and the adapter stays null.
        if (getArguments() == null) {
            return;
        }
        if (null == viewBinding) {
            return;
        }
        timeRankingType = getArguments().getString("time_ranking_type", "7");
        countryId = getArguments().getString("country_id");
        rankingAdapter = new RankingListOfCountryAdapter(getContext());

        viewBinding.recyclerFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerFragment.setAdapter(rankingAdapter);

        //下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(layout -> refreshAndReload(layout));
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreRanking);
        rankingAdapter.setOnItemClickListener(this::onRankingItemClick);
    }

    private void refreshAndReload(RefreshLayout layout) {
        // Schedules a 10-second fallback stop for the spinner; a page 1 reply stops it earlier.
        viewBinding.refreshLayout.finishRefresh(10000, false, false);
        if (mPresenter != null) {
            mPresenter.getChatRoomList(1, countryId, timeRankingType);
        }
    }

    /**
     * Requests the page number the adapter currently holds, with the same country and time range.
     */
    private void loadMoreRanking() {
        if (mPresenter != null) {
            mPresenter.getChatRoomList(rankingAdapter.getPage(), countryId, timeRankingType);
        }
    }

    /**
     * Opens the tapped room by its id.
     */
    private void onRankingItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom roomVO = rankingAdapter.getItem(position);
        RoomNavigator.enterRoom(view.getContext(), roomVO.getRoom_id());
    }


    /**
     * Triggers the refresh listener, which loads page 1.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        if (null == viewBinding)
            return;
        viewBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> data) {
        if (null == viewBinding)
            return;

        //下拉刷新自动停止动画并刷新数据
        if (page == 1)
            viewBinding.refreshLayout.finishRefresh();
        rankingAdapter.addDataWithPage(page, data);
    }

    /**
     * Only stops the spinner; the list and its load-more state are left as they were.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
    }
}
