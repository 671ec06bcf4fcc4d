/*
 * Shows a paged list of records whose kind comes from the integer extra set by start(). init maps
 * kinds 1 to 6 to a toolbar title, an empty-list hint and a query type string. The adapter's
 * refresh and load-more callbacks pass that string to the presenter. getBillDetailList receives
 * each page, switches the progress view between empty and content states, and replaces or appends
 * adapter data. For kind 3 the first page also requests a total, which getTotalRecharge shows in a
 * separate row.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.ActivityBillDetailsBinding;
import com.lorvofen.liaoba.model.mine.BillDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.svip.RecordAdapter;
import app.util.StringUtils;
import app.util.UserHelper;
import billdetails.BillDetailsHelper;
import app.listener.LoadMoreListener;
import chatroom.ChatRoomManager;

import java.util.List;

import toast.ToastUtils;

public class BillDetailsActivity extends ModelVBActivity<ActivityBillDetailsBinding, BillDetailLogic, BillDetailPresenterImp> implements BillDetailsContract.View {

    /**
     * Intent extra key shared by start() and init().
     */
    public static String recordTypeKey = "record_type";

    public static void start(Context from, int recordType) {
        Intent intent = new Intent(from, BillDetailsActivity.class);
        intent.putExtra(recordTypeKey, recordType);
        from.startActivity(intent);
    }

    /**
     * Defaults to kind 1 when the extra is absent. An emptyHintRes of 0 means the empty state
     * shows a blank hint.
     */
    int recordType = 1;
    long lastLoadTime = 0;
    int emptyHintRes = 0;


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void onEvent() {

    }

    private RecordAdapter adapter;

    private void init() {
        recordType = getIntent().getIntExtra(recordTypeKey, 1);
        String type = "";
        // An unmatched kind leaves type as "" and the toolbar untitled. Kind 5 sets no empty hint.
        // Kind 3 adds the user number to its title only when a cached user exists.
        switch (recordType) {
            case 1:
                commonToolbar.setToolbarTitle(R.string.diamonds_record);
                emptyHintRes = R.string.empty_diamonds_record_list;
                type = "income";
                break;
            case 2:
                commonToolbar.setToolbarTitle(R.string.gold_record);
                emptyHintRes = R.string.empty_gold_record_list;
                type = "pay";
                break;
            case 3:
                User user = UserHelper.getCachedUser();
                if (user != null) {
                    String title = getString(R.string.recharge_record) + "(ID:" + user.getUser_no() + ")";
                    commonToolbar.setToolbarTitle(title);
                }
                emptyHintRes = R.string.empty_recharge_record_list;
                type = "recharge";
                break;
            case 4:
                commonToolbar.setToolbarTitle(R.string.put_forward_record);
                emptyHintRes = R.string.empty_cash_record_list;
                type = "tixian";
                break;
            case 5:
                commonToolbar.setToolbarTitle(R.string.to_balance_record);
                type = "tobalance";
                break;
            case 6:
                commonToolbar.setToolbarTitle(R.string.profile_mine_wallet_beans_detail);
                emptyHintRes = R.string.empty_hint;
                type = "bean";
                break;
        }
        viewBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, viewBinding.recordList, recordType);
        viewBinding.recordList.addItemDecoration(new DividerItemDecoration(this, R.color.view_line_normal, 2, 2));
        viewBinding.recordList.setAdapter(adapter);
        // A copy is needed because the anonymous listener can only capture an effectively final
        // local.
        String finalType = type;
        adapter.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onRefresh() {
                mPresenter.getBillDetailList(adapter.getInitPage(), finalType);
            }
            @Override
            public void onLoadMore() {
                mPresenter.getBillDetailList(adapter.getPage(), finalType);
            }
        });
        // refresh triggers onRefresh and so the first request. The loading state stays until
        // getBillDetailList answers.
        adapter.refresh();
        viewBinding.progressActivity.showLoading();
    }

    @Override
    public void getBillDetailList(int page, List<Record> list) {
        if (page == 1 && recordType == 3) { // 充值
            if (mPresenter != null) {
                mPresenter.getTotalRecharge();
            }
            // The recharge state is set to 2 when the first page is empty and 1 otherwise.
            ChatRoomManager.getInstance().setRechargeState(list.size() == 0 ? 2 : 1);
        }
        ToastUtils.log("page", page + "");
        // The empty screen appears only when page 1 has no rows. An empty later page keeps the
        // content already shown.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty, emptyHintRes != 0 ? getString(emptyHintRes) : "", "");
        } else {
            viewBinding.progressActivity.showContent();
        }
        // An empty page tells the adapter there is nothing more and returns before any data call,
        // so existing rows stay.
        if (list.size() == 0) {
            adapter.showNoMore();
            return;
        }
        // The initial page replaces the data, while later pages append. Either way the adapter is
        // given page + 1, so page 1 is stored with 2.
        if (page == adapter.getInitPage()) {
            adapter.setData(page + 1, list);
        } else {
            adapter.addData(page + 1, list);
        }
    }

    @Override
    public void getTotalRecharge(String goldStr) {
        // The total row is hidden until this callback runs, and the callback also forces the
        // content state.
        viewBinding.rlTotal.setVisibility(View.VISIBLE);
        viewBinding.progressActivity.showContent();
        viewBinding.total.setText(StringUtils.format(R.string.goldFormat,goldStr));
    }

    @Override
    public void getTotalRechargeBeans(String beans) {
        BillDetailsHelper.showBillDetails(this, beans);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }
}
