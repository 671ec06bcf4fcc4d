/*
 * Provides chat-room search as one list that shows either a header of browse history, recommended
 * rooms and a banner, or plain search results. onInitView builds the list and the header, then
 * asks the presenter for recommendations; getRecommendRoom fills the header and getChatRoomList
 * removes it to show results. Whether the header is attached works as the mode flag:
 * onRoomItemClick and filterRooms read getHeaderLayoutCount to tell recommendations from results.
 * History is a list of room numbers held by historyAdapter and written as JSON under
 * search_browse_history_room in onStop.
 */
package app.home;

import app.util.ImageLoader2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.EmptyViewNewBinding;
import com.lorvofen.liaoba.databinding.FragmentChatRoomListSearchBinding;
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding;
import com.lorvofen.liaoba.model.home.SearchLogic;
import com.lorvofen.liaoba.presenter.home.impl.SearchPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.main.activity.SearchActivity;
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter;
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.turtalk.ziya.R;

import analytics.Analytics;
import com.bumptech.glide.Glide;
import app.util.DialogUtils;
import app.util.GsonUtils;
import app.util.ResourceUtils;
import app.util.UserDataCache;
import app.util.UserHelper;
import app.util.DensityUtils;

import java.util.List;

import room.RoomNavigator;

public class RoomSearchFragment extends BaseVBFragment<FragmentChatRoomListSearchBinding, SearchLogic, SearchPresenterImp> implements SearchContract.View {

    /**
     * Shared by recommended rooms and search results; only the attached header tells the two
     * apart.
     */
    ChatRoomListNewAdapter roomAdapter;
    BrowseHistoryAdapter historyAdapter;
    /**
     * Inflated once in setupHistoryHeader and then attached or removed as the list switches mode;
     * it must exist before getRecommendRoom runs.
     */
    HeaderTopicSearchBinding headerBinding;
    /**
     * Kept so filterRooms can put the recommendations back after the query is cleared.
     */
    private List<ChatRoom> recommendedRooms;

    @Override
    protected void onEvent() {
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        if (viewBinding == null) return;
        viewBinding.chatRoomList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.chatRoomList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(8.0f), 0));
        roomAdapter = new ChatRoomListNewAdapter(getContext());
        viewBinding.chatRoomList.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this::onRoomItemClick);
        roomAdapter.setOnItemLongClickListener(this::onRoomItemLongClick);
        // The header is built before the presenter call because the callback writes into
        // headerBinding and historyAdapter.
        setupHistoryHeader();
        if (mPresenter != null) {
            mPresenter.getRecommendRoom();
        }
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
        if (viewBinding == null) return;
        // Dropping the header puts the list into result mode, which onRoomItemClick relies on to
        // record history.
        roomAdapter.removeAllHeaderView();
        roomAdapter.setList(list);
        // The empty view is set only for a first page with no rooms; an empty later page just
        // leaves the list as set.
        if (page == 1 && (list == null || list.isEmpty())) {
            EmptyViewNewBinding emptyView = EmptyViewNewBinding.inflate(LayoutInflater.from(requireContext()));
            emptyView.content.setText(R.string.search_result_empty_hint);
            roomAdapter.setEmptyView(emptyView.getRoot());
        }
    }

    @Override
    public void getRecommendRoom(List<String> list, List<ChatRoom> list2) {
        PKActiveInfo bannerInfo = UserDataCache.getInstance().getObject("common_config_search_banner_room", PKActiveInfo.class);
        recommendedRooms = list2;
        boolean emptyHistory = list == null || list.isEmpty();
        boolean emptyRooms = recommendedRooms == null || recommendedRooms.isEmpty();
        // A banner needs both an image URL and a jump URL; either one blank counts as missing.
        boolean missingBanner = bannerInfo == null || TextUtils.isEmpty(bannerInfo.getShowUrl()) || TextUtils.isEmpty(bannerInfo.getJumpUrl());
        // Example: no history, no rooms and no cached banner leave the list without a header.
        if (emptyHistory && emptyRooms && missingBanner) {
            return; // 全空不展示Header
        }
        // Attached whenever at least one part has data; the sections below are made visible only
        // for the parts that are non-empty.
        roomAdapter.setHeaderView(headerBinding.getRoot());
        if (!emptyRooms) {
            headerBinding.tagRecommend.setVisibility(View.VISIBLE);
            roomAdapter.setList(recommendedRooms);
        }
        if (!emptyHistory) {
            headerBinding.historyGroup.setVisibility(View.VISIBLE);
            // Only the first 10 keywords are shown, so 14 keywords display as the first 10, and
            // onStop later saves what the adapter holds.
            if (list.size() > 10) {
                list = list.subList(0, 10);
            }
            historyAdapter.setList(list);
        }
        if (!missingBanner) {
            headerBinding.imgBanner.setVisibility(View.VISIBLE);
            Glide.with(headerBinding.imgBanner)
                    .load(bannerInfo.getShowUrl())
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(10.0f), R.drawable.default_banner))
                    .into(headerBinding.imgBanner);
            // The listener captures this bannerInfo, so a tap opens the jump URL read from the
            // cache at this moment.
            headerBinding.imgBanner.setOnClickListener(v -> openBannerUrl(bannerInfo, v));
        }
    }

    private static void openBannerUrl(PKActiveInfo data, View view) {
        // Opens the jump URL in the in-app web view with an empty title.
        WebViewActivity.startWithTitle(view.getContext(), data.getJumpUrl(), "");
    }

    @Override
    public void getUserList(int page, List<User> list) {

    }

    @Override
    public void getRecommendUser(List<String> list) {

    }

    /**
     * Builds the header once: history tag style and top margin, a recommend tag hidden until rooms
     * arrive, a wrapping flexbox of keywords and the delete button. It loads no history itself;
     * getRecommendRoom supplies it.
     */
    public void setupHistoryHeader() {
        // 浏览历史
        historyAdapter = new BrowseHistoryAdapter(true);
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(getContext()));
        headerBinding.tagHistory.setTextSize(14.0f);
        headerBinding.tagHistory.setTextColor(ResourceUtils.getColor(R.color.text_title_normal));
        headerBinding.tagHistory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The cast assumes the parent of tagHistory gives it margin-capable layout params.
        ViewGroup.MarginLayoutParams historyParams = (ViewGroup.MarginLayoutParams)headerBinding.tagHistory.getLayoutParams();
        historyParams.topMargin = DensityUtils.dp2px(15.0f);
        headerBinding.tagHistory.setLayoutParams(historyParams);
        headerBinding.tagRecommend.setTextSize(14.0f);
        headerBinding.tagRecommend.setTextColor(ResourceUtils.getColor(R.color.text_title_normal));
        headerBinding.tagRecommend.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerBinding.tagRecommend.setVisibility(View.GONE);
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW, FlexWrap.WRAP);
        headerBinding.searchHistory.setLayoutManager(flexLayoutManager);
        headerBinding.searchHistory.setAdapter(historyAdapter);
        headerBinding.historyDel.setOnClickListener(this::onHistoryDeleteClick);
    }

    private void onHistoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tapped keyword is searched again through the hosting SearchActivity; under any other
        // host the tap does nothing.
        String keyword = historyAdapter.getItem(position);
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).searchKeyword(keyword);
        }
    }

    private void onHistoryDeleteClick(View view) {
        // Clears the on-screen group, the stored key and the adapter; the adapter must be cleared
        // too because onStop writes its data back under the same key.
        headerBinding.historyGroup.setVisibility(View.GONE);
        UserHelper.removeKey("search_browse_history_room");
        if (historyAdapter != null) {
            historyAdapter.setList(null);
        }
    }

    private void onRoomItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatRoom chatRoom = roomAdapter.getItem(position);
        if (chatRoom == null) return;
        RoomNavigator.enterRoom(getContext(), chatRoom.getRoom_id());
        // 无Header时列表为搜索结果，记录到浏览历史
        if (adapter.getHeaderLayoutCount() == 0) {
            // A repeat moves to the front rather than being duplicated: history [A, B, C] plus a
            // click on B gives [B, A, C].
            if (historyAdapter.getData().remove(chatRoom.getRoom_number())) {
                historyAdapter.notifyDataSetChanged();
            }
            historyAdapter.addData(0, chatRoom.getRoom_number());
            if (headerBinding.historyGroup.getVisibility() == View.GONE) {
                headerBinding.historyGroup.setVisibility(View.VISIBLE);
            }
        } else {
            // Clicks on recommended rooms are logged with the room and its position instead of
            // going into history.
            Analytics.getInstance().logEvent("SC_Home_Room_Search_Find_Room", chatRoom, position);
        }
    }

    private boolean onRoomItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A long press shows the owner's user number; confirming opens the profile of the room's
        // creator.
        DialogUtils.showTipDialog(getContext(), getString(R.string.chat_room_operation_member_detail), "Owner ID: " + roomAdapter.getItem(position).getUser_no(), true, value -> openOwnerProfile(position, value));
        return true;
    }

    private void openOwnerProfile(int position, String value) {
        // The room is read again by position when the dialog is confirmed, so it reflects the list
        // at that moment.
        UserDetailActivity.start(getContext(), roomAdapter.getItem(position).getCreater());
    }

    /**
     * An empty query restores the header and recommendations, but only if the header is not
     * already attached; any other query starts a page 1 search whose results arrive in
     * getChatRoomList.
     */
    public void filterRooms(String keyword) {
        if (viewBinding == null) return;
        if (TextUtils.isEmpty(keyword)) {
            if (roomAdapter != null && roomAdapter.getHeaderLayoutCount() == 0) {
                roomAdapter.setHeaderView(headerBinding.getRoot());
                roomAdapter.setList(recommendedRooms);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.searchChatRoom(1, keyword);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (historyAdapter == null) return;
        // Saved on every stop, so history added by clicks is kept without waiting for the fragment
        // to be destroyed.
        String json = GsonUtils.getGson().toJson(historyAdapter.getData());
        UserHelper.putString("search_browse_history_room", json);
    }
}
