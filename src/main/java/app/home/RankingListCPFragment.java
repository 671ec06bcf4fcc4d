/*
 * Shows a paged ranking list of pairs in a RecyclerView, first from a cached copy keyed by the
 * ranking type and then from the presenter. onInitView reads the "type" argument, builds the
 * adapter and replays any cache through the same view callbacks the presenter later calls.
 * lazyFetchData then either shows the loader and requests the first page plus the weekly list, or,
 * once data has arrived, triggers a pull-to-refresh instead. Presenter results come back through
 * getCPRankingList, getActiveBannerInfo and showErrorWithStatus, which settle the refresh header,
 * the loading view and the load-more footer.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentRankingListCpBinding;
import com.lorvofen.liaoba.model.home.RankingListCPLogic;
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.adapter.RankingListOfCPAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import app.util.UserDataCache;

import com.bumptech.glide.Glide;

import toast.ToastUtils;

import com.bumptech.glide.RequestManager;

import java.util.List;

public class RankingListCPFragment extends BaseVBFragment<FragmentRankingListCpBinding, RankingListCPLogic, RankingListCPPresenterImp>
        implements RankingListCPContract.View {

    /**
     * Glide request preloaded with the default avatar; getActiveBannerInfo calls load on it again
     * with the banner icon, so it must be built in onInitView before any banner result arrives.
     */
    private com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest;
    /**
     * Picks the cache key, goes with every page request, and with value 1 makes the cache replay
     * use the new list instead of the general one.
     */
    private int rankingType = 1;
    RankingListOfCPAdapter rankingAdapter;
    /**
     * Set by the first getCPRankingList call, the cache replay included, so a cached ranking makes
     * lazyFetchData refresh rather than show the full loader.
     */
    private boolean hasLoadedData = false;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        imageRequest = Glide.with(mContext)
                .load(R.drawable.default_avatar);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle exists but lacks "type", getInt yields 0 and replaces the default of
            // 1.
            rankingType = bundle.getInt("type");
        }
        if (viewBinding == null) {
            return;
        }
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rankingAdapter = new RankingListOfCPAdapter(getContext());
        viewBinding.recycler.setAdapter(rankingAdapter);
        initExtras();
        // Must run after the adapter exists, because the replay feeds rows into rankingAdapter.
        loadCachedRanking();
    }


    @Override
    protected void lazyFetchData() {
        if (viewBinding == null) {
            return;
        }
        if (hasLoadedData) { // 缓存加载过，切回来刷新
            viewBinding.refreshLayout.autoRefresh();
        } else {
            // First visit with no data: full-screen loader, first page of this type, plus the
            // weekly list.
            viewBinding.progressActivity.showLoading();
            mPresenter.getCPRankingList(rankingAdapter.getInitPage(), rankingType);
            mPresenter.getWeeklyCpRankingList();
        }
    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
        // Load-more asks for the adapter's current page; avatar taps open the profile of the user
        // in the tapped slot.
        rankingAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        rankingAdapter.setOnItemChildClickListener(this::onAvatarClick);
        if (viewBinding == null) {
            return;
        }
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRanking);
    }

    private void initExtras() {
    }

    private void onBannerClick(ActiveBannerInfo topic, View view) {
        WebViewActivity.startWithTitle(getContext(), topic.getUrl(), "");
    }

    private void loadNextPage() {
        mPresenter.getCPRankingList(rankingAdapter.getPage(), rankingType);
    }

    /**
     * Avatar 1 opens user_id and avatar 2 opens accepter_id; taps on any other child view do
     * nothing.
     */
    private void onAvatarClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object == null) {
            return;
        }
        RankingCPBean bean = (RankingCPBean) object;

        if (view.getId() == R.id.user_avatar_1) {
            UserDetailActivity.start(getActivity(), bean.getUser_id());
        } else if (view.getId() == R.id.user_avatar_2) {
            UserDetailActivity.start(getActivity(), bean.getAccepter_id());
        }
    }

    private void onRefreshRanking(RefreshLayout refreshLayout) {
        mPresenter.getCPRankingList(rankingAdapter.getInitPage(), rankingType);
        // 50 * 200 = 10,000 ms, so the header closes itself as failed after ten seconds unless
        // getCPRankingList closes it first when rows arrive.
        viewBinding.refreshLayout.finishRefresh(50 * 200, false, false);
    }

    private void loadCachedRanking() {
        // Cache key is the prefix plus the type, e.g. "ranking_cp_cache1" for type 1.
        RankingCPBeanMain rankCache = UserDataCache.getInstance().getObject("ranking_cp_cache" + rankingType, RankingCPBeanMain.class);
        if (rankCache == null) {
            return;
        }
        if (rankCache.getUser_rank() != null && rankCache.getTotal_list() != null) {
            getUserRank(rankCache.getUser_rank(), rankCache.getTotal_list());
        }
        if (rankCache.getList() != null) {
            // Replayed as page 1; the presence check is on getList even though type 1 passes
            // getNewList to the adapter.
            getCPRankingList(1, rankingType == 1 ? rankCache.getNewList() : rankCache.getList());
        }

        // Reached only when a cache entry exists, so without one no banner request is made here.
        if (mPresenter != null) {
            mPresenter.getActivityBannerInfo();// 获取活动
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
            // The loader is swapped for content only if it is the state on screen.
            if (viewBinding.progressActivity.isLoadingCurrentState()) {
                viewBinding.progressActivity.showContent();
            }
            // Marks the pending page request as failed in the load-more footer.
            rankingAdapter.getLoadMoreModule().loadMoreFail();
        }
        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void getUserRank(RankingCPBean myRank, List<RankingCPBean> userInfos) {
    }

    /**
     * 刷新单个榜单数据
     *
     * @param loadPageIndex 数据index
     * @param list          榜单数据
     */
    @Override
    public void getCPRankingList(int loadPageIndex, List<RankingCPBean> list) {
        hasLoadedData = true;
        if (viewBinding == null) {
            return;
        }
        // The toast appears only when rows arrive while the pull header is open, from a user pull
        // or from the autoRefresh in lazyFetchData.
        if (viewBinding.refreshLayout.getState().isOpening) {
            viewBinding.refreshLayout.finishRefresh();
            ToastUtils.show(BaseApplication.getContext(), R.string.update_every_10_min);
        }
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        rankingAdapter.addDataWithPage(loadPageIndex, list);
    }

    @Override
    public void getHeadList(List<RankingCPBean> headLists) {
    }

    @Override
    public void getActiveBannerInfo(ActiveBannerInfo topic) {
        if (viewBinding == null) {
            return;
        }
        // The banner is shown only when both icon and URL are non-empty; otherwise the top card
        // keeps its layout visibility.
        if (TextUtils.isEmpty(topic.getIcon()) || TextUtils.isEmpty(topic.getUrl())) {
            return;
        }
        viewBinding.topCardView.setVisibility(View.VISIBLE);
        //载入活动topic
        imageRequest.load(ImageUrlUtils.thumbUrl(topic.getIcon(), 720))
                .placeholder(R.drawable.preload_topic)
                .into(viewBinding.topicImg);
        // Tapping the banner opens its URL in a web view with an empty title.
        viewBinding.topicImg.setOnClickListener(v -> onBannerClick(topic, v));
    }

    @Override
    public void getWeeklyCpRankingList(List<RankingCPBean> data) {
    }

    @Override
    public void delCpRelation(String message) {
    }
}
