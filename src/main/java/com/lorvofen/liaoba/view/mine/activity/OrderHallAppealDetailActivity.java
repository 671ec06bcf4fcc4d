/*
 * Shows one ban record from the order hall and drives the appeal, ban and paid unban actions on
 * it. onInitView reads target_id and builds both lists. onEvent then shows the loading state and
 * asks the presenter for the record, which arrives in getOrderHallDetail and sets orderBean and
 * userId for the later actions. An appeal goes out to OrderHallAppealEditActivity, comes back
 * through onActivityResult and is sent by the presenter, and appealSubmit then reloads the record.
 * Super admins get a ban menu whose choices pass through a confirm dialog before reaching the
 * presenter, and failures arrive in showErrorWithStatus.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.home.User;
import com.lorvofen.liaoba.bean.mine.OrderHallAssistBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.databinding.ActivityOrderHallAppealDetailBinding;
import com.lorvofen.liaoba.model.mine.OrderHallLogic;
import com.lorvofen.liaoba.presenter.mine.impl.OrderHallDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAdminUserAdapter;
import com.lorvofen.liaoba.view.mine.adapter.OrderAppealAssistedAdapter;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.StringUtils;
import app.util.UserHelper;

import app.format.Router;

import permission.SVipPrivilegeManager;

import dialog.ActionDialog;
import callback.ResultCallback;

import java.util.List;

import toast.ToastUtils;

public class OrderHallAppealDetailActivity extends ModelVBActivity<ActivityOrderHallAppealDetailBinding, OrderHallLogic, OrderHallDetailPresenterImp> implements OrderHallContract.DetailView {

    /**
     * Spinner for appeal submission. onActivityResult creates it lazily, and appealSubmit or
     * showErrorWithStatus dismisses it.
     */
    SVProgressHUD progressHud;
    OrderAppealAssistedAdapter assistedAdapter;
    OrderAppealAdminUserAdapter adminAdapter;
    /**
     * Record id from the launch intent, used to load, reload and unban.
     */
    private String targetId;
    /**
     * Banned user's id, taken from the last loaded record and null until getOrderHallDetail has
     * run.
     */
    private String userId;
    /**
     * Last loaded record; the violation link and the complaint-count check read from it.
     */
    private OrderHallBean orderBean;
    ResultCallback<ActionDialog.BanOption> banOptionCallback = this::onBanOptionSelected;

    private void showBanMenu(OrderHallBean bean, View v) {
        ActionDialog dialog = new ActionDialog(this);
        // The view-violation entry is offered only when the record has a frozen URL, giving six
        // options with one and five without.
        if (!TextUtils.isEmpty(bean.getFrozen_url())) {
            dialog.showOptions(banOptionCallback,
                    ActionDialog.BanOption.VIEW_VIOLATION,
                    ActionDialog.BanOption.BANNED_3D,
                    ActionDialog.BanOption.BANNED_7D,
                    ActionDialog.BanOption.BANNED_30D,
                    ActionDialog.BanOption.BANNED_FOREVER,
                    ActionDialog.BanOption.BANNED_DEVICE);
        } else {
            dialog.showOptions(banOptionCallback,
                    ActionDialog.BanOption.BANNED_3D,
                    ActionDialog.BanOption.BANNED_7D,
                    ActionDialog.BanOption.BANNED_30D,
                    ActionDialog.BanOption.BANNED_FOREVER,
                    ActionDialog.BanOption.BANNED_DEVICE);
        }
    }

    /**
     * The confirm dialog's text is not forwarded: the presenter gets the stored userId and an
     * empty string.
     */
    private void banDevice(String tip) { mPresenter.bannedDevice(userId, ""); }

    private void onBanOptionSelected(ActionDialog.BanOption option) {
        switch (option) {
            case VIEW_VIOLATION:
                if (orderBean != null) {
                    String frozenUrl = orderBean.getFrozen_url();
                    // The last argument is true only for URLs that UserHelper does not treat as
                    // internal.
                    Router.openUrl(this, null, frozenUrl, !UserHelper.isInternalUrl(frozenUrl));
                }
                break;
            case BANNED_3D:
                // Each ban length goes through a confirm dialog, and only that dialog's confirm
                // callback sends the request.
                DialogUtils.showConfirmDialog(this, getString(R.string.super_admin_operation_banned_id_hint), this::ban3Days);
                break;
            case BANNED_7D:
                DialogUtils.showConfirmDialog(this, getString(R.string.super_admin_operation_banned_id_hint), this::ban7Days);
                break;
            case BANNED_30D:
                DialogUtils.showConfirmDialog(this, getString(R.string.super_admin_operation_banned_id_hint), this::ban30Days);
                break;
            case BANNED_FOREVER:
                DialogUtils.showConfirmDialog(this, getString(R.string.super_admin_operation_banned_id_hint), this::banForever);
                break;
            case BANNED_DEVICE:
                DialogUtils.showConfirmDialog(this, getString(R.string.super_admin_operation_banned_device_hint), this::banDevice);
                break;
        }
    }

    private void ban3Days(String input) {
        mPresenter.bannedId(userId, "", 3);
    }

    private void ban7Days(String input) {
        mPresenter.bannedId(userId, "", 7);
    }

    private void ban30Days(String input) {
        mPresenter.bannedId(userId, "", 30);
    }

    private void banForever(String input) {
        // "Forever" is sent as 365 * 10 = 3650 days.
        mPresenter.bannedId(userId, "", 365 * 10);
    }

    private void onAppealClick(View v) {
        int level = UserHelper.getWealthLevel();
        // Either level suffices: wealth 12 with charm 16 passes, while 14 and 14 shows the tip
        // naming 15.
        if (level >= 15 || UserHelper.getCharmLevel() >= 15) {
            // Started for result, so the written explanation returns through onActivityResult with
            // request code 4354.
            OrderHallAppealEditActivity.start(this);
        } else {
            DialogUtils.showTipDialog(this, StringUtils.format(R.string.auth_wealth_or_charm_level, "15"), false);
        }
    }

    private void onExplanationClick(View v) {
        DialogUtils.showTipDialog(v.getContext(), getString(R.string.sure), getString(R.string.order_appeal_condition), false, null);
    }

    private void onAssistItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are looked up by position in the assisted adapter, and a null item is ignored.
        OrderHallAssistBean data = assistedAdapter.getItem(position);
        if (data != null) {
            UserDetailActivity.start(this, data.getUser_id());
        }
    }

    private void unbanViaSvip(String input) {
        showHUD(getString(R.string.loading));
        mPresenter.unbanBySVIP(targetId);
    }

    private void onUnbanClick(View view) {
        // SVIP level 7 is checked first, so non-members see the privilege hint even before the
        // record has loaded.
        if (!SVipPrivilegeManager.isSvip7OrAbove()) {
            SVipPrivilegeManager.showPrivilegeHint(this, 22, 7, getString(R.string.svip_only_tips_7), "", null);
            return;
        }
        if (orderBean == null) {
            return;
        }
        int assistNum = orderBean.getComplain_number();
        // For example, 29 complaints shows the toast, while 30 or more opens the confirmation.
        if (assistNum < 30) {
            // 至少被投诉30次才能操作
            ToastUtils.show(this, StringUtils.format(StringUtils.format(R.string.order_appeal_svip_unban_num_hint), "30"));
            return;
        }
        // 弹出确认框
        DialogUtils.showConfirmDialog(this, getString(R.string.order_appeal_unban_hint), this::unbanViaSvip);
    }

    public static void start(Context context, String targetId) {
        Intent intent = new Intent(context, OrderHallAppealDetailActivity.class);
        intent.putExtra("target_id", targetId);
        // Started without a result, so any Context can launch it.
        context.startActivity(intent);
    }

    @Override
    public void appealSubmit(String response) {
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        // After the success toast, the record is fetched again so the counts and lists reflect the
        // submitted appeal.
        ToastUtils.show(this, R.string.action_success_tips);

        // 重新刷新
        if (targetId != null && !targetId.isEmpty()) mPresenter.getOrderHallDetail(targetId);
    }

    @Override
    public void getOrderHallDetail(OrderHallBean bean) {
        // Stored first so the menu and unban checks see this record; bean must be non-null because
        // its fields are read directly.
        orderBean = bean;

        viewBinding.progressLayout.showContent();
        userId = bean.getUser_id();

        ImageLoader2.load(this, bean.getAvatar(), viewBinding.userAvatar);
        viewBinding.userNo.setText("ID:" + bean.getUser_no());
        viewBinding.userName.setText(bean.getNickname());
        // Both the ban start and end times use the "yyyy-MM-dd HH:mm" pattern.
        viewBinding.time.setText(StringUtils.format(R.string.order_banned_period,
                DateUtils.format(bean.getCreatetime(), "yyyy-MM-dd HH:mm"),
                DateUtils.format(bean.getEnd_time(), "yyyy-MM-dd HH:mm"))
        );
        viewBinding.superAdmin.setText(bean.getFrozen_nickname());
        viewBinding.reason.setText(bean.getFrozen_reason());
        viewBinding.violationTimes.setText(StringUtils.format(R.string.order_volation_times, bean.getViolation_number()));
        viewBinding.appeal.setText(StringUtils.format(R.string.order_appeal_assist, bean.getComplain_number()));
        // A null complaint list leaves the previous entries in place rather than clearing them.
        if (bean.getComplain_list() != null) {
            assistedAdapter.setNewData(bean.getComplain_list());
        }
        if (UserHelper.isSuperAdmin()) {
            viewBinding.adminOperation.setVisibility(View.VISIBLE);
            // The listener captures this bean, so each reload rebinds the menu to the latest
            // record; the button is only made visible here, never hidden.
            viewBinding.adminOperation.setOnClickListener(v -> showBanMenu(bean, v));
        }

        // 解封人列表
        List<User> admins = bean.getAdminList();
        if (admins != null && !admins.isEmpty()) {
            viewBinding.layoutAdminList.setVisibility(View.VISIBLE);
            // setNewInstance replaces the admin row's data with this list.
            if (adminAdapter != null) adminAdapter.setNewInstance(admins);
        } else {
            viewBinding.layoutAdminList.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the appeal editor's result is handled: code 4354, OK status and non-null data. A
        // cancelled editor sends nothing.
        if (requestCode == 4354 && resultCode == Activity.RESULT_OK && data != null) {
            String explain = data.getStringExtra("explain");
            if (mPresenter != null) {
                if (progressHud == null) {
                    progressHud = new SVProgressHUD(this);
                }
                // The HUD stays up until appealSubmit or showErrorWithStatus dismisses it.
                progressHud.show();
                // Sends the explanation with the banned user's id and the record id.
                mPresenter.orderAppealSubmit(userId, targetId, explain);
            }
        }
    }

    @Override
    protected void onEvent() {
        viewBinding.progressLayout.showLoading();
        // With no target_id, no request goes out and the loading state stays.
        if (targetId != null && !targetId.isEmpty()) {
            mPresenter.getOrderHallDetail(targetId);
        }
        viewBinding.appeal.setOnClickListener(this::onAppealClick);
        viewBinding.imageExplanation.setOnClickListener(this::onExplanationClick);
        // Relies on onInitView having created assistedAdapter; clicks come from item child views.
        assistedAdapter.setOnItemChildClickListener(this::onAssistItemClick);
        viewBinding.mBtnUnban.setOnClickListener(this::onUnbanClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.title.setText(R.string.order_apply_unblocking);

        // Top padding equals the status bar height because setToolbar makes the status bar
        // translucent, which lets content draw underneath it.
        viewBinding.getRoot().setPadding(viewBinding.getRoot().getPaddingLeft(),
                DensityUtils.getStatusBarHeight(this),
                viewBinding.getRoot().getPaddingRight(),viewBinding.getRoot().getPaddingBottom());
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);

        targetId = getIntent().getStringExtra("target_id");

        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        assistedAdapter = new OrderAppealAssistedAdapter(this);
        viewBinding.recycler.setAdapter(assistedAdapter);

        adminAdapter = new OrderAppealAdminUserAdapter(this);
        // The admin list scrolls horizontally.
        viewBinding.recyclerAdmin.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.recyclerAdmin.setAdapter(adminAdapter);
    }

    @Override
    protected CommonToolbar setToolbar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return null;
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        // Clears both progress indicators before showing the presenter's message.
        ToastUtils.show(this, msg);
    }

    @Override
    protected BaseView getView() { return this; }
}
