/*
 * Shows a blacklist, either the user's own or a channel's depending on whether a group id arrived
 * in the intent, in two lists: a paged main list and a separate search-result list, with only one
 * of them visible at a time. Searches, page loads and removals go through the presenter, and its
 * callbacks fill the adapters and dismiss the loading HUD. groupId is read in setToolbar, and
 * onInitView derives the list type and its first request from that value.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityBlackListBinding;
import com.lorvofen.liaoba.model.mine.PersonBlackListLogic;
import com.lorvofen.liaoba.presenter.mine.impl.PersonBlackListPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import kotlin.Unit;

import java.util.List;

import toast.ToastUtils;

public class PersonBlackListActivity extends ModelVBActivity<ActivityBlackListBinding, PersonBlackListLogic,
        PersonBlackListPresenterImp> implements PersonBlackListContract.View {

    private String groupId;  // 频道id
    ChatRoomBlackListNewAdapter memberAdapter;
    ChatRoomBlackListNewAdapter searchAdapter;

    /**
     * An empty key, or no presenter, brings the main list back; otherwise a search starts with the
     * HUD shown. Returning null satisfies the Kotlin Unit-returning listener.
     */
    private Unit onSearch(String key) {
        if (TextUtils.isEmpty(key) || mPresenter == null){
            viewBinding.recycler.setVisibility(View.VISIBLE);
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        } else {
            showHUD(getString(R.string.loading));
            mPresenter.getSearchList(groupId, key);
        }

        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.search.setOnCompleteListener(this::onSearch);
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // An absent or empty groupId selects the personal list; the same type is passed to both
        // adapters.
        int type = TextUtils.isEmpty(groupId) ? 1 : 2; // 1 个人  2 频道
        // 黑名单
        memberAdapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, this, type);
        viewBinding.recycler.setAdapter(memberAdapter);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recycler.addItemDecoration(new DividerItemDecoration(this, R.color.view_line_normal, 2, 0));
        // Each further page is requested using the adapter's current page number.
        memberAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        memberAdapter.setOnItemChildClickListener(this::onRemoveClick);

        if (mPresenter != null) {
            // The first request uses the adapter's initial page.
            mPresenter.getBlackList(groupId, memberAdapter.getInitPage());
        }
        // 搜索结果
        searchAdapter = new ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, this, type);
        viewBinding.recyclerSearch.setAdapter(searchAdapter);
        viewBinding.recyclerSearch.setLayoutManager(new LinearLayoutManagerWrapper(this));
        viewBinding.recyclerSearch.addItemDecoration(new DividerItemDecoration(this, R.color.view_line_normal, 2, 0));
        searchAdapter.setOnItemChildClickListener(this::onSearchRemoveClick);
    }

    private void loadMore() {
        if (mPresenter != null) {
            mPresenter.getBlackList(groupId, memberAdapter.getPage());
        }
    }

    // 移除分页
    private void onRemoveClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is passed to the presenter so that the removeBlackList callback can find
        // the row again; the HUD is shown only when a request is actually sent.
        if (position < adapter.getItemCount()) {

            BlackMember member = (BlackMember) adapter.getItem(position);
            if (member != null && mPresenter != null) {
                mPresenter.removeBlackList(groupId, position, member.getId());
                showHUD(getString(R.string.loading));
            }
        }

    }

    // 移除搜索结果
    private void onSearchRemoveClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position here belongs to the search list, but removeBlackList checks it against the
        // main list and reloads page 1 when the id found there differs.
        if (position < adapter.getItemCount()) {

            BlackMember member = (BlackMember) adapter.getItem(position);
            if (member != null) {
                if (mPresenter != null) {
                    mPresenter.removeBlackList(groupId, position, member.getId());
                }
                showHUD(getString(R.string.loading));

            }
        }

    }

    /**
     * 刷新数据
     * @param members 黑名单人数集合
     */
    @Override
    public void getBlackList(int page, List<BlackMember> members) {
        viewBinding.recycler.setVisibility(View.VISIBLE);
        dismiss();
        // The adapter merges the rows according to the page number; the empty view is shown only
        // when the first page comes back with no rows.
        memberAdapter.addDataWithPage(page, members);
        if (page == 1 && members.size() == 0) {
            memberAdapter.setEmptyView(viewBinding.recycler, R.drawable.default_empty, getString(R.string.empty_hint));
        }

    }

    @Override
    public void getSearchList(List<BlackMember> members) {
        dismiss();
        viewBinding.recycler.setVisibility(View.GONE);
        viewBinding.recyclerSearch.setVisibility(View.VISIBLE);
        // A null or empty result shows the search empty view before the list contents are
        // replaced.
        if (members == null || members.size() == 0){
            searchAdapter.setEmptyView(viewBinding.recyclerSearch, R.drawable.default_empty,
                    getString(R.string.search_result_empty_hint));
        }
        searchAdapter.setNewInstance(members);
    }

    @Override
    public void removeBlackList(int position, String userId) {
        // 移除黑名单成功
        ToastUtils.show(this, R.string.black_remove_success);

        // After any removal the screen goes back to the main list, whichever list the removal came
        // from.
        if (viewBinding.recyclerSearch.getVisibility() == View.VISIBLE){
            viewBinding.recyclerSearch.setVisibility(View.GONE);
        }

        // The row is removed locally only if the main list still holds this user at that position;
        // otherwise page 1 is reloaded, and its getBlackList callback dismisses the HUD.
        if(position < memberAdapter.getData().size() && !TextUtils.isEmpty(userId)) {
            BlackMember member = memberAdapter.getItem(position);
            if (userId.equals(member.getId())) {
                memberAdapter.getData().remove(position);
                memberAdapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so that their positions stay correct;
                // with 10 rows and position 3 removed, the size becomes 9 and 6 rows from index 3
                // are refreshed.
                memberAdapter.notifyItemRangeChanged(position, memberAdapter.getData().size() - position);
                if (viewBinding.recycler.getVisibility() == View.GONE){
                    viewBinding.recycler.setVisibility(View.VISIBLE);
                }
                dismiss();
            } else {
                if (mPresenter != null) {
                    mPresenter.getBlackList(groupId, 1);
                }
            }
        } else {
            if (mPresenter != null) {
                mPresenter.getBlackList(groupId, 1);
            }
        }

    }

    @Override
    protected CommonToolbar setToolbar() {

        // groupId is set here, before the list type is derived from it.
        groupId = getIntent().getStringExtra("group_id");
        return new CommonToolbar.Builder().setTitle(R.string.channel_blacklist_management).build(this);
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

}
