/*
 * A screen that lists system messages page by page. Its presenter is wired in by the base
 * activity. onInitView connects the adapter's refresh and load-more callbacks to
 * mPresenter.getMessageList, passing the adapter's initial or current page. Results come back
 * through getSystemMessageList, which switches the progress layout between empty and content and
 * feeds the data into the adapter. On a first page, it also records the first message's creation
 * time for the current user.
 */
package com.lorvofen.liaoba.view.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.message.SystemMessageAdapter;

import app.util.UserDataCache;
import app.util.UserHelper;

import app.listener.LoadMoreListener;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.databinding.ActivitySystemMessageBinding;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.presenter.news.impl.SystemMessagePresenterImp;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import java.util.List;

public class SystemMessageActivity extends ModelVBActivity<ActivitySystemMessageBinding, SystemMessageLogic, SystemMessagePresenterImp> implements SystemMessageContract.View {
    SystemMessageAdapter adapter;

    /**
     * Launches the screen with a plain explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.news_system).build(this);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter(this, viewBinding.recycler);
        viewBinding.recycler.setAdapter(adapter);
        // Refresh asks for the adapter's initial page and load-more asks for its current page. The
        // page number that comes back in getSystemMessageList tells the two cases apart.
        adapter.setPagingListener(new LoadMoreListener() {

            @Override
            public void onRefresh() {
                mPresenter.getMessageList(adapter.getInitPage());
            }

            @Override
            public void onLoadMore() {
                mPresenter.getMessageList(adapter.getPage());
            }
        });
        // Starts the first load through the adapter while the progress layout shows its loading
        // state.
        adapter.refresh();
        viewBinding.progressActivity.showLoading();
    }

    @Override
    protected void onEvent() {

    }

    /*------------------------------MessageContract View-----------------------------*/

    @Override
    public void getSystemMessageList(int page, List<SystemMessage> data) {
        // Only page 1 changes the progress layout. With no data it shows the empty state.
        // Otherwise it stores the first message's create time persistently under
        // "system_message_broadcast" plus the user id.
        if (page == 1) {
            if (data == null || data.size() == 0) {
                viewBinding.progressActivity.showEmpty(R.drawable.default_empty, getString(R.string.empty_system_message_list), "");
            } else {
                UserDataCache.Companion.getInstance().putLongPersistent("system_message_broadcast" + UserHelper.getUserId(), data.get(0).getCreateTime());
                viewBinding.progressActivity.showContent();
            }
        }
        // An empty or null page marks paging as finished and returns before the adapter is
        // touched, so rows already shown stay.
        if (data == null || data.size() == 0) {
            adapter.loadEnd();
            return;
        }
        // A result for the initial page replaces the list, and any other page is appended. The
        // adapter is told that the next page to request is page + 1. For example, page 3 with data
        // calls addPage(4, data).
        if (page == adapter.getInitPage()) {
            adapter.setNewPage(page + 1, data);
        } else {
            adapter.addPage(page + 1, data);
        }
    }

    @Override
    public void getNoReadMessage(MessageNoRead bean) {

    }

    @Override
    public void showErrorWithStatus(String msg) {

    }


}
