/*
 * Shows a paged, pull-to-refresh list of users for one list type, plus a second list for search
 * results that takes its place while a search is shown. newInstance stores the type, a target, a
 * result-click flag and a search-all flag as arguments. init reads them in onInitView and builds
 * both adapters, then lazyFetchData asks for page 1. The presenter answers through getDataList,
 * searchUser or showErrorWithStatus, which switch between loading, empty and content states. A tap
 * in either list either returns the user to the calling activity or opens a chat or profile.
 */
package app.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentSearchUserListBinding;
import com.lorvofen.liaoba.model.mine.UserListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.adapter.UserListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.DensityUtils;

import chatroom.ChatRoomManager;
import permission.SVipPrivilegeManager;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import toast.ToastUtils;

public class UserListFragment extends BaseVBFragment<FragmentSearchUserListBinding,UserListLogic, UserListPresenterImp> implements UserListContract.View, OnItemClickListener {
    /**
     * List type passed to every request. It also selects the empty hint, the item style and the
     * visitor-only behaviour. It must be non-null once init runs, since it is compared with equals
     * and switched on.
     */
    String type;
    String target = "";
    /**
     * Read from the user_list_other_type argument, which newInstance does not set, so it stays 0
     * unless that key is supplied. A value of 1 adds the group header and suppresses the empty
     * state for page 1.
     */
    int otherType = 0;
    /**
     * When true, the fragment works as a picker: a tap hands the user back to the activity instead
     * of opening anything.
     */
    private boolean resultClick = false;
    private UserListAdapter adapter;
    private UserListAdapter searchAdapter;
    private boolean searchAll = false;

    public static UserListFragment newInstance(String type, String target, boolean setResultClick, boolean searchAll) {
        UserListFragment instance = new UserListFragment();
        Bundle args = new Bundle();
        args.putString("user_list_type", type);
        args.putString("user_list_target", target);
        args.putBoolean("user_set_result_click", setResultClick);
        args.putBoolean("user_search_all", searchAll);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onEvent() {
    }

    @Override
    protected void lazyFetchData() {
        if(viewBinding == null){
            return;
        }
        // A non-null adapter shows that init finished, since init returns early when arguments or
        // the binding are missing.
        if (mPresenter != null && adapter != null) {
            mPresenter.getDataList(1, target, type);
            viewBinding.progressActivity.showLoading();
        }
    }

    private String getEmptyHint() {
        // A switch on a null String throws, so type must already be set. followlist and fanslist
        // get their own hints, and every other type gets the generic one.
        switch (type) {
            case "followlist": {
                return getString(R.string.empty_follow_list);
            }
            case "fanslist": {
                return getString(R.string.empty_fans_list);
            }
            default:
                return getString(R.string.empty_hint);
        }
    }

    private void openMyGroup(View view) {
        Intent intent = new Intent(getContext(), MyGroupActivity.class);
        intent.putExtra("group_list_search_operation", false);
        startActivity(intent);
    }

    private void init() {
        if (getArguments() == null) return;
        if (viewBinding == null) return;
        type = getArguments().getString("user_list_type");
        target = getArguments().getString("user_list_target");
        otherType = getArguments().getInt("user_list_other_type", 0);
        resultClick = getArguments().getBoolean("user_set_result_click", false);
        searchAll = getArguments().getBoolean("user_search_all", false);

        // The presenter's disposable is shared by both adapters; they receive null when there is
        // no presenter.
        CompositeDisposable disposable = null;
        if(mPresenter != null){
            disposable = mPresenter.getDisposable();
        }
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding
                .recycler
                .addItemDecoration(new DividerItemDecoration(getContext(), R.color.main_bg, 2, 1, DensityUtils.dp2px(getContext(), 15)));
        // visitor lists use item style 2, all others style 0
        adapter = new UserListAdapter(getContext(), type.equals("visitme") || type.equals("cp_zone_visitors") ? (byte) 2 : (byte) 0, disposable);
        viewBinding.recycler.setAdapter(adapter);
        if (otherType == 1) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_contact_group, viewBinding.recycler, false);
            headerView.setOnClickListener(this::openMyGroup);
            adapter.setHeaderView(headerView);
        }
        viewBinding
                .recyclerSearch
                .setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding
                .recyclerSearch
                .addItemDecoration(new DividerItemDecoration(getContext(), R.color.main_bg, 2, 1, DensityUtils.dp2px(getContext(), 15)));
        searchAdapter = new UserListAdapter(getContext(), type.equals("visitme") ? (byte) 2 : (byte) 0, disposable);
        viewBinding.recyclerSearch.setAdapter(searchAdapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreUsers);
        adapter.setOnItemClickListener(this);
        searchAdapter.setOnItemClickListener(this);
        //使用这个列表来当选择列表
        if (resultClick) {
            // Clearing the child-click listeners leaves whole-item clicks as the only action, and
            // these go to the result branch of onItemClick.
            adapter.setOnItemChildClickListener(null);
            searchAdapter.setOnItemChildClickListener(null);
        }

        viewBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.search.setOnCompleteListener(this::onSearch);
    }

    private void loadMoreUsers() {
        if (mPresenter != null) {
            mPresenter.getDataList(adapter.getPage(), target, type);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (mPresenter != null) {
            mPresenter.getDataList(1, target, type);
        }
        // Schedules the refresh to end as failed after 10000 ms. A page 1 answer in getDataList
        // closes it earlier while the header is still open.
        viewBinding.refreshLayout.finishRefresh(10000,false,false);
    }

    private Unit onSearch(String text) {
        // Clearing the search text sends no request: it shows the main list again and picks
        // content or the empty hint from the rows the list already holds. Any other text shows
        // loading and waits for searchUser.
        if (TextUtils.isEmpty(text)) {
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
            if (adapter.getData().size() > 0)
                viewBinding.progressActivity.showContent();
            else {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(), "");
            }
        } else if (mPresenter != null) {
            viewBinding.progressActivity.showLoading();
            mPresenter.searchUser(type, text, target, searchAll);
        }
        return null;
    }

    @Override
    public void getDataList(int page, List<User> list) {
        if (viewBinding == null) {
            return;
        }
        // The refresh header is closed only for page 1 answers that arrive while it is open, so
        // load-more answers leave it alone. Visitor lists also show a toast with their time span.
        if (viewBinding.refreshLayout.getState().isOpening && page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            if(type.equals("visitme")) {
                ToastUtils.show(getContext(), "Visitors in the last 3 days");
            }
        }

        if (viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }

        // For example, page 1 with no users on a followlist shows the follow-list hint, but with
        // otherType 1 the content state is kept. The answer still reaches the adapter even when
        // the empty state is shown.
        if (page == 1 && list.size() == 0 && otherType != 1) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getEmptyHint(), "");
        } else {
            viewBinding.progressActivity.showContent();
        }
        adapter.addDataWithPage(page, list);
    }

    @Override
    public void searchUser(List<User> userList) {
        if (viewBinding == null) {
            return;
        }
        // A search answer always swaps to the search list, and only clearing the search text swaps
        // back.
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        if (userList == null || userList.isEmpty()) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressActivity.showContent();
            searchAdapter.setNewInstance(userList);
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (viewBinding == null) {
            return;
        }
        // Every error, from paging, refresh or search, replaces the screen with the message as the
        // empty state.
        viewBinding.progressActivity.showEmpty(R.drawable.default_empty, msg, "");
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Both adapters register this listener, so the tapped item is read from whichever adapter
        // raised the click.
        User user = (User) baseQuickAdapter.getItem(i);
        if (user == null) {
            return;
        }
        if (resultClick) {
            //返回结果
            if (getActivity() != null) {
                Intent intent = new Intent();
                intent.putExtra("user_data_result", user);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        } else {
            // Otherwise easy mode opens a chat directly. On the visitor list, a true result from
            // checkAndShowUsedHint stops the tap before the profile would open.
            if (ChatRoomManager.getInstance().isEasyModeOn()) {
                IMManager.getInstance().startChat(getContext(), user.getUser_id(), user.getNickname());
                return;
            }
            if (TextUtils.equals(this.type, "visitme") && SVipPrivilegeManager.checkAndShowUsedHint(getContext(), 15, user.getSVIP(),user.visitor_hint)) {
                return;
            }
            UserDetailActivity.start(getContext(), user.getUser_id());
        }
    }
}
