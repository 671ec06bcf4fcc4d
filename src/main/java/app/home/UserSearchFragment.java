/*
 * Provides user search with two lists in one layout: a four-column grid of recommended users
 * topped by a header of browse history and a banner, and a results list inside a progress
 * container. setupRecommendViews builds the header, loads stored history and asks the presenter
 * for recommendations; getRecommendUser then attaches the header to a new grid adapter.
 * searchUsers swaps which list is visible and starts a search whose first page arrives in
 * getUserList. Numbers of clicked users go to the front of the history, which onStop saves under
 * search_browse_history_user.
 */
package app.home;

import app.util.ImageLoader2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBinding;
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.friend.activity.FriendSquareActivity;
import com.lorvofen.liaoba.view.friend.adapter.FriendRecommendAdapter;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.turtalk.ziya.R;

import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import app.util.GsonUtils;
import app.util.ResourceUtils;
import app.util.UserDataCache;
import app.util.UserHelper;
import app.util.DensityUtils;

import java.util.List;

public class UserSearchFragment extends BaseVBFragment<FragmentGroupListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    /**
     * Holds search results only; recommendations use a separate adapter created in
     * getRecommendUser.
     */
    UserListAdapter userAdapter;
    private BrowseHistoryAdapter historyAdapter;
    /**
     * Built in setupRecommendViews but shown only once getRecommendUser attaches it to the grid
     * adapter.
     */
    private HeaderTopicSearchBinding headerBinding;

    @Override
    protected void onEvent() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), R.color.view_line_normal, 2, 1);
        viewBinding.recyclerSearch.addItemDecoration(itemDecoration);
        // Passes the presenter's CompositeDisposable to the adapter, or null when there is no
        // presenter.
        CompositeDisposable listener = null;
        if (mPresenter != null) {
            listener = mPresenter.getDisposable();
        }
        userAdapter = new UserListAdapter(getContext(), listener);
        viewBinding.recyclerSearch.setAdapter(userAdapter);
        // Leaves the grid visible and the results list hidden as the starting state.
        setupRecommendViews();
        userAdapter.setOnItemClickListener(this::onUserItemClick);
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void onStartSearch() {
    }

    @Override
    public void getChatRoomList(int page, List<ChatRoom> list) {

    }

    @Override
    public void getRecommendRoom(List<String> list, List<ChatRoom> list2) {

    }

    @Override
    public void getRecommendUser(List<String> list) {
        if (viewBinding == null) return;
        // Each call replaces the grid's adapter with a new one, and the header moves to it.
        FriendRecommendAdapter adapter = new FriendRecommendAdapter(viewBinding.recycler.getContext(), list);
        // Every recommended item opens the friend square, whichever user was tapped.
        adapter.setOnItemClickListener(this::openFriendSquare);
        viewBinding.recycler.setAdapter(adapter);
        if (headerBinding != null) {
            // History and banner appear only after recommendations arrive, because the header
            // belongs to this adapter.
            adapter.setHeaderView(headerBinding.getRoot());
            // The recommend tag shows only for a non-empty list; an empty list still shows the
            // header with history and banner.
            if (!list.isEmpty()) {
                headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getUserList(int page, List<User> list) {
        if (viewBinding == null) return;
        // Only an empty first page shows the empty state with the search hint; any other page,
        // even an empty later one, shows content.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty,  getString(R.string.search_result_empty_hint), "");
        } else {
            viewBinding.progressActivity.showContent();
        }
        // setNewData replaces the shown data, so each page delivered here replaces the previous
        // one.
        userAdapter.setNewData(list);
    }

    /**
     * Builds the header, restores history and sets up the recommendation grid, then requests
     * recommendations and shows the grid.
     */
    public void setupRecommendViews() {
        if (viewBinding == null) return;
        // 浏览历史
        historyAdapter = new BrowseHistoryAdapter();
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(getContext()));
        headerBinding.tagHistory.setTextSize(14.0f);
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ConstraintLayout.LayoutParams historyParams = (ConstraintLayout.LayoutParams)headerBinding.tagHistory.getLayoutParams();
        historyParams.setMarginStart(0);
        historyParams.topMargin = DensityUtils.dp2px(15.0f);
        headerBinding.tagHistory.setLayoutParams(historyParams);
        headerBinding.tagRecommend.setTextSize(14.0f);
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerBinding.tagRecommend.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams recommendParams = (ConstraintLayout.LayoutParams)headerBinding.tagRecommend.getLayoutParams();
        // 0 is ConstraintLayout's PARENT_ID, so the recommend tag is pinned to the top of the
        // header.
        recommendParams.topToTop = 0;
        headerBinding.tagRecommend.setLayoutParams(recommendParams);
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        headerBinding.searchHistory.setLayoutManager(flexLayoutManager);
        headerBinding.searchHistory.setAdapter(historyAdapter);
        headerBinding.historyDel.setOnClickListener(this::onHistoryDeleteClick);
        // Defaults to an empty JSON array so a missing key parses to an empty list.
        String historyData = UserHelper.getString("search_browse_history_user", "[]");
        List<String> data = GsonUtils.getGson().<List<String>>fromJson(historyData, new TypeToken<List<String>>() {}.getType());
        // Visibility is decided from the full stored list, then only the first 10 keywords are
        // kept; 12 stored keywords show as 10, and onStop writes those 10 back.
        if (!data.isEmpty()) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
        }
        if (data.size() > 10) {
            data = data.subList(0, 10);
        }
        historyAdapter.setList(data);
        // 推荐
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        int spacing = DensityUtils.dp2px(15.0f);
        viewBinding.recycler.setPaddingRelative(spacing, 0, 0, 0);
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing, spacing, 1);
        viewBinding.recycler.addItemDecoration(decoration);
        if (mPresenter != null) {
            mPresenter.getRecommendUser();
        }
        // searchUsers flips these two visibilities when a query is entered or cleared.
        viewBinding.recyclerSearch.setVisibility(View.GONE);
        viewBinding.recycler.setVisibility(View.VISIBLE);
        PKActiveInfo bannerInfo = UserDataCache.getInstance().getObject("common_config_search_banner_user", PKActiveInfo.class);
        // The banner shows only when both URLs are non-empty; its end margin equals the grid
        // spacing so it lines up with the items.
        if (bannerInfo != null && !bannerInfo.getShowUrl().isEmpty() && !bannerInfo.getJumpUrl().isEmpty()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)headerBinding.imgBanner.getLayoutParams();
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(spacing);
            headerBinding.imgBanner.setLayoutParams(layoutParams);
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            Glide.with(headerBinding.imgBanner)
                    .load(bannerInfo.getShowUrl())
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10.0f), R.drawable.default_banner))
                    .into(headerBinding.imgBanner);
            headerBinding.imgBanner.setOnClickListener(v -> openBannerUrl(bannerInfo, v));
        }
    }

    private static void openBannerUrl(PKActiveInfo data, View view) {
        WebViewActivity.startWithTitle(view.getContext(), data.getJumpUrl(), "");
    }

    private void onHistoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tapped keyword is searched again through the hosting SearchActivity; under any other
        // host the tap does nothing.
        String keyword = historyAdapter.getItem(position);
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity)getActivity()).searchKeyword(keyword);
        }
    }

    private void onHistoryDeleteClick(View view) {
        // Clears the on-screen group, the stored key and the adapter; the adapter must be cleared
        // too because onStop writes its data back.
        headerBinding.historyGroup.setVisibility(View.GONE);
        UserHelper.removeKey("search_browse_history_user");
        if (historyAdapter != null) {
            historyAdapter.setList(null);
        }
    }

    private void onUserItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The profile opens by user id, but history records the user number.
        User item = (User)adapter.getItem(position);
        if (item == null) return;
        UserDetailActivity.start(getContext(), item.getUser_id());
        // 记录搜索
        if (historyAdapter != null) {
            // A repeat moves to the front rather than being duplicated: history [A, B, C] plus a
            // click on B gives [B, A, C].
            if (historyAdapter.getData().remove(item.getUser_no())) {
                historyAdapter.notifyDataSetChanged();
            }
            historyAdapter.addData(0, item.getUser_no());
            if (headerBinding.historyGroup.getVisibility() == View.GONE) {
                headerBinding.historyGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    private void openFriendSquare(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        startActivity(new Intent(getActivity(), FriendSquareActivity.class));
    }

    /**
     * An empty keyword returns to the recommendations without a request; any other keyword sends a
     * page 1 search and shows loading until getUserList answers.
     */
    public void searchUsers(String keyword) {
        if (viewBinding == null) return;
        if (keyword.isEmpty()) {
            viewBinding.progressActivity.showContent();
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            if (mPresenter != null) {
                mPresenter.searchUser(1, keyword);
            }
            viewBinding.progressActivity.showLoading();
            viewBinding.recycler.setVisibility(View.GONE);
            viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (historyAdapter != null) {
            // Saved on every stop, so history added by clicks is kept without waiting for the
            // fragment to be destroyed.
            String json = GsonUtils.getGson().toJson(historyAdapter.getData());
            UserHelper.putString("search_browse_history_user", json);
        }
    }
}
