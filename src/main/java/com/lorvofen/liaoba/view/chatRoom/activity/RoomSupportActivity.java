/*
 * Lets the owner of a chat room pick administrators, up to a quota worked out from the room's
 * online count and this week's spending. On start, onInitView builds the list's header and footer
 * and asks the presenter for the permanent flag and the support info. The presenter answers
 * through getPermanentInfo and getRoomSupportInfo. getRoomSupportInfo fills selectedMembers with
 * the current admins plus blank placeholder members, one per free slot. Tapping a row opens
 * RoomSupportAdminListActivity with request code 1, and onActivityResult replaces the list with
 * what it returns. The delete icon blanks one slot, and submit uploads the non-empty user ids
 * joined by commas. selectedMembers, currentAdminCount and maxAdmins are shared by all these
 * paths, and adminCountView is redrawn whenever the count changes.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportBinding;
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import app.chatroom.dialog.SupportTipsPopup;
import chatroom.ChatRoomManager;
import com.bumptech.glide.Glide;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员机构（已废弃）
 */
@Deprecated
public class RoomSupportActivity extends ModelVBActivity<ActivityRoomSupportBinding, RoomSupportLogic, RoomSupportPresenterImp> implements RoomSupportContract.View {

    /**
     * List adapter; it owns the header built by addHeader and the footer built by addRulesFooter.
     */
    private RoomSupportAdapter adapter;

    /**
     * Room id from the launching intent, or an empty string when the extra is missing; every
     * presenter call and the history screen use it.
     */
    private String roomId;

    /**
     * Views created in addHeader, so they are only valid after onInitView has run.
     */
    private TextView thisWeekTrophyView, lastWeekTrophyView, adminCountView;

    // 选中的管理员成员
    private ArrayList<ChatRoomOnlineMember> selectedMembers;

    // 最多管理员个数
    private int maxAdmins;

    // 管理员个数
    private int currentAdminCount;

    /**
     * Popup shown only for permanent rooms; deleteIdentity dismisses it after the presenter
     * reports success.
     */
    private SupportTipsPopup tipsPopup;

    /**
     * Pixel values converted from 8, 5 and 14 dp in onInitView, used as margins and padding for
     * the views built in code.
     */
    private int mediumSpacing, smallSpacing, horizontalMargin;

    private int headerHeight;

    @Override
    protected CommonToolbar setToolbar(){
        setShowFloatView(false);
        setBindWithChatRoom(true);
        // getStringExtra is called twice: once for the null check and once to read the value.
        roomId = getIntent().getStringExtra("roomId") == null ? "" : getIntent().getStringExtra("roomId");
        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.administrator_management)
                .showImageRight(R.drawable.icon_vote_history, this::onHistoryClick)
                .build(this);
    }


    @Override
    protected BaseView getView(){
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState){
        // 初始化间距尺寸
        smallSpacing = DensityUtils.dp2px(this,5);
        mediumSpacing = DensityUtils.dp2px(this,8);
        horizontalMargin = DensityUtils.dp2px(this,14);
        headerHeight = DensityUtils.dp2px(this,31);
        viewBinding.btnSubmit.setText(R.string.submit);
        // The submit button stays hidden until getRoomSupportInfo finds a quota above zero.
        viewBinding.btnSubmit.setVisibility(View.GONE);
        // 初始化列表控件
        adapter = new RoomSupportAdapter(this);
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recycler.setAdapter(adapter);

        // 初始化选中集合
        selectedMembers = new ArrayList<>();

        // 添加头布局
        addHeader();
        // Header and footer are attached before any data arrives, so adminCountView and the trophy
        // views exist by the time the presenter callbacks run.
        addRulesFooter();

        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // 加载数据
        if (mPresenter != null){
            // Both requests go out together; the permanent popup and the list are filled
            // independently as their results come back.
            mPresenter.getPermanentInfo(roomId);
            mPresenter.getRoomSupportInfo(roomId);
        }

    }

    @Override
    protected void onEvent(){
        // 添加事件
        viewBinding.btnSubmit.setOnClickListener(this::onSubmitClick);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onAdminItemClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onAdminItemChildClick(adapter, view, position);
        });
    }

    @Override
    public void showErrorDialog(String msg, boolean finish){
        // The finish flag is not read; the dialog is built with a null listener.
        DialogUtils.showTipDialog(this, getString(R.string.sure), msg, false, null);
    }

    @Override
    public void showErrorWithStatus(String msg){
        ToastUtils.show(getApplicationContext(),msg);
    }

    @Override
    public void uploadRoomSupportInfo(String msg){
        // The server message is ignored and a fixed success string is shown before the screen
        // closes.
        ToastUtils.show(getApplicationContext(),R.string.submit_success);
        finish();
    }

    @Override
    public void getPermanentInfo(boolean permanent){
        // Non-permanent rooms go straight to the normal list with no popup.
        if (!permanent) return;
        tipsPopup = new SupportTipsPopup(this);
        tipsPopup.setTips(R.string.room_support_tips);
        // The popup is anchored on the submit button. Confirm asks the presenter to remove the
        // identity, and the result comes back through deleteIdentity. Cancel leaves the screen.
        tipsPopup.showWithListener(viewBinding.btnSubmit, new SupportTipsPopup.ConfirmCallback() {
            @Override
            public void onConfirm(){
                if (mPresenter != null){
                    mPresenter.deleteIdentity(roomId);
                }
            }

            @Override
            public void onCancel(){
                tipsPopup.dismiss();
                finish();
            }
        });
    }

    @Override
    public void deleteIdentity(){
        ToastUtils.show(this,R.string.action_success_tips);
        if (tipsPopup != null) tipsPopup.dismiss();
        // Reloading the support info rebuilds the quota and the slots after the identity is
        // removed.
        if (mPresenter != null) mPresenter.getRoomSupportInfo(roomId);
    }

    @Override
    public void getRoomSupportInfo(RoomSupportInfoBean bean){
        // Fills the two trophy views in the header from the returned weekly cost strings.
        lastWeekTrophyView.setText(bean.getWeekCost());
        thisWeekTrophyView.setText(bean.getThisWeekCost());
        // 最大管理员个数计算
        maxAdmins = calculateMaxAdmins(bean);
        // 已有的管理员个数
        currentAdminCount = bean.getPoor_user().size();
        // Extra admins are cut from the end of the list so the count fits the quota. For example,
        // 7 admins with a quota of 5 removes indices 6 and 5, leaving 5.
        if (currentAdminCount > maxAdmins){
            int b = currentAdminCount;
            while (b > maxAdmins){
                bean.getPoor_user().remove(b - 1);
                currentAdminCount -= 1;
                b --;
            }
        }

        adminCountView.setText(StringUtils.format(R.string.admin_format, currentAdminCount, maxAdmins));

        if (maxAdmins > 0){
            // 已有的管理员
            selectedMembers.clear();
            selectedMembers.addAll(bean.getPoor_user());
            // 用默认对象填充要添加的个数
            for (int i = 0; i < (maxAdmins - currentAdminCount); i++){
                selectedMembers.add(new ChatRoomOnlineMember());
            }

            adapter.setNewData(selectedMembers);
            viewBinding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnSubmit.setVisibility(View.GONE);
            // A quota of 0 means the room meets no tier. The submit button is hidden and a dialog
            // offers to open the rules page.
            DialogUtils.showTipDialog(this, getString(R.string.rules), getString(R.string.not_meet_the_condition), true, (msg)->{
                openRules(msg);
            });
        }
    }

    @Override
    public void checkSupport(String exchange_time, String maxVoteTime, String vote_num){
        // 无用接口
    }

    @Override
    public void getRoomSupportHistory(List<RoomSupportHistoryBean> beans, int total_num){
        // 无用接口
    }

    @Override
    public void getMemberList(int total_num, List<ChatRoomOnlineMember> list){
        // 无用接口
    }

    @Override
    public void getSupportReward(){
        // 无用接口
    }

    @Override
    public void quitSupport(boolean finish, String msg, String successMsg){
        // 无用接口
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results leave the current selection untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Request code 1 matches the startActivityForResult call in onAdminItemClick.
            case 1:
                if (data == null) return;
                // The returned list replaces the whole selection. Only entries with a non-empty
                // user id are counted, so any blank placeholders it contains do not raise
                // currentAdminCount.
                ArrayList<ChatRoomOnlineMember> list = data.getParcelableArrayListExtra("data");
                // If the list is missing, addAll throws after the clear. The catch then leaves
                // selectedMembers empty and the count at zero.
                try {
                    selectedMembers.clear();
                    currentAdminCount = 0;
                    selectedMembers.addAll(list);
                    adapter.notifyDataSetChanged();
                    for (ChatRoomOnlineMember item : list){
                        if (!TextUtils.isEmpty(item.getUser_id())) {
                            currentAdminCount++;
                        }
                    }
                    adminCountView.setText(StringUtils.format(R.string.admin_format, currentAdminCount, maxAdmins));
                } catch (Exception ex){}
                break;
            default:
                break;
        }
    }

    // 计算最大管理员个数：按在线人数与本周消费（千）分档，如 1000 1000 8，800 800 7，600 600 5
    private int calculateMaxAdmins(RoomSupportInfoBean bean){
        // With no current chat room the quota is 0, which sends getRoomSupportInfo into its
        // rules-dialog branch.
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
        if (chatRoom == null) return 0;

        // this_week_cost is divided by 1000 before being compared with the tier thresholds.
        double cost = bean.getThis_week_cost() / 1000.0;

        int result = 0;
        // Tiers are checked from highest to lowest, and both conditions must hold. For example,
        // 850 online with this_week_cost 900000 (cost 900.0) fails the 1000 tier and gets 7 at the
        // 800 tier. 95 online with 60000 (cost 60.0) reaches only the last tier and gets 3.
        if (chatRoom.getOnline_num() >= 1000 && cost >= 1000){
            result = 8;
        } else if (chatRoom.getOnline_num() >= 800 && cost >= 800){
            result = 7;
        } else if (chatRoom.getOnline_num() >= 600 && cost >= 600){
            result = 5;
        } else if (chatRoom.getOnline_num() >= 400 && cost >= 400){
            result = 5;
        } else if (chatRoom.getOnline_num() >= 200 && cost >= 200){
            result = 5;
        } else if (chatRoom.getOnline_num() >= 100 && cost >= 100){
            result = 5;
        } else if (chatRoom.getOnline_num() >= 90 && cost >= 50){
            result = 3;
        }

        return result;
    }

    // 点击管理员分配配置规则及说明
    private void onRulesClick(View view){
        // Opens the room-support rules page with an empty title; openRules below opens the same
        // page from the dialog callback.
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(),"");
    }

    private void openRules(String msg){
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHAT_ROOM_SUPPORT(),"");
    }

    // 提交管理员信息
    private void onSubmitClick(View view){
        // Builds a comma-separated list of the filled slots only. For example, ids "12", "", "34"
        // give "12,34"; if every slot is blank, an empty string is uploaded.
        StringBuilder userIdStr = new StringBuilder();
        for (int i = 0; i < adapter.getData().size(); i++){
            ChatRoomOnlineMember item = adapter.getItem(i);
            if (!TextUtils.isEmpty(item.getUser_id())){
                if (TextUtils.isEmpty(userIdStr)){
                    userIdStr.append(item.getUser_id());
                } else {
                    userIdStr.append(",").append(item.getUser_id());
                }
            }
        }

        // On success the presenter calls uploadRoomSupportInfo, which shows a toast and closes the
        // screen.
        mPresenter.uploadRoomSupportInfo(roomId,userIdStr.toString());
    }

    // 管理员列表item 点击事件
    private void onAdminItemClick(BaseQuickAdapter adapter, View view, int position){
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        // selectedNum is the full slot count, placeholders included, so it equals the quota after
        // getRoomSupportInfo.
        intent.putExtra("selectedNum", selectedMembers.size());
        intent.putParcelableArrayListExtra("data", selectedMembers);
        intent.setClass(this, RoomSupportAdminListActivity.class);
        startActivityForResult(intent, 1);
    }

    // 管理员列表item内部子控件 点击事件
    private void onAdminItemChildClick(BaseQuickAdapter adapter, View view, int position){
        switch (view.getId()) {
            case R.id.image_delete:
                // Blanking a slot keeps the list length at the quota, so the row stays as an empty
                // slot that can be filled again.
                currentAdminCount -= 1;
                selectedMembers.set(position, new ChatRoomOnlineMember());
                // The header occupies adapter position 0, so a data position is one less than its
                // adapter position; the +1 refreshes the right row.
                adapter.notifyItemChanged(position + 1);
                adminCountView.setText(StringUtils.format(R.string.admin_format, currentAdminCount, maxAdmins));
                break;
            default:
                break;
        }
    }

    private void onHistoryClick(View view){
        RoomSupportHistoryActivity.start(this, roomId);
    }

    // 添加表头
    private void addHeader(){
        // One title icon is shared by the owner label and the admin count label.
        Drawable icon_title = getResources().getDrawable(R.drawable.icon_title_vote);

        LinearLayout headerContainer = new LinearLayout(this);
        headerContainer.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(this);
        View headerView = inflater.inflate(R.layout.view_chat_room_support_head, headerContainer, false);
        thisWeekTrophyView = headerView.findViewById(R.id.this_week_trophy);
        lastWeekTrophyView = headerView.findViewById(R.id.last_week_trophy);

        // This params object is given to both label and adminCountView, so each row is
        // headerHeight tall with the same side margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
        params.setMargins(horizontalMargin, 0, horizontalMargin, 0);

        TextView label = new TextView(this);
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon_title, null, null, null);
        label.setCompoundDrawablePadding(smallSpacing);
        label.setLayoutParams(params);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setTextColor(getResources().getColor(R.color.colorAccent));
        label.setText(R.string.room_owner);

        adminCountView = new TextView(this);
        adminCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon_title, null, null, null);
        adminCountView.setCompoundDrawablePadding(smallSpacing);
        adminCountView.setLayoutParams(params);
        adminCountView.setGravity(Gravity.CENTER_VERTICAL);
        adminCountView.setTextColor(getResources().getColor(R.color.colorAccent));
        // Shows the format with zeros until getRoomSupportInfo provides the real count and quota.
        adminCountView.setText(StringUtils.format(R.string.admin_format, 0, 0));

        // 房主本人信息
        View selfView = LayoutInflater.from(this).inflate(R.layout.item_room_support, headerContainer, false);
        LinearLayout.LayoutParams hSelfParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        hSelfParams.setMargins(horizontalMargin, horizontalMargin, horizontalMargin, DensityUtils.dp2px(this,10));
        selfView.setLayoutParams(hSelfParams);

        ImageView avatarView = selfView.findViewById(R.id.image_avatar);
        TextView nicknameView = selfView.findViewById(R.id.text_nick);
        TextView idView = selfView.findViewById(R.id.text_id);
        Glide.with(this).load(UserHelper.getAvatar()).into(avatarView);
        nicknameView.setText(UserHelper.getUserName());
        idView.setText("ID:" + UserHelper.getUserNo());

        // The header stacks the trophy view, the owner label, the owner row and then the admin
        // count label, in that order.
        headerContainer.addView(headerView);
        headerContainer.addView(label);
        headerContainer.addView(selfView);
        headerContainer.addView(adminCountView);

        adapter.setHeaderView(headerContainer);
    }

    // 添加表尾
    private void addRulesFooter(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(horizontalMargin, smallSpacing, horizontalMargin, 0);

        TextView tipsTextView = new TextView(this);
        tipsTextView.setLayoutParams(params);
        tipsTextView.setTextSize(12);
        tipsTextView.setTextColor(getResources().getColor(R.color.text_hint));
        // Joins the seven tip strings, each followed by a newline, into one text block.
        tipsTextView.setText(
                new StringBuilder(getString(R.string.admin_manager_tip)).append("\n")
                        .append(getString(R.string.admin_manager_tip2)).append("\n")
                        .append(getString(R.string.admin_manager_tip3)).append("\n")
                        .append(getString(R.string.admin_manager_tip4)).append("\n")
                        .append(getString(R.string.admin_manager_tip5)).append("\n")
                        .append(getString(R.string.admin_manager_tip6)).append("\n")
                        .append(getString(R.string.admin_manager_tip7)).append("\n"));

        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(tipsTextView);

        LinearLayout.LayoutParams rulesParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rulesParams.gravity = Gravity.START;

        TextView rulesTextView = new TextView(this);
        rulesTextView.setLayoutParams(rulesParams);
        rulesTextView.setPadding(horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin);
        rulesTextView.setTextSize(12);
        rulesTextView.setTextColor(ResourceUtils.getColor(R.color.text_theme));
        rulesTextView.setText(R.string.rules);
        ViewUtils.setUnderline(rulesTextView);
        // The underlined rules link opens the same web page as the rules dialog.
        rulesTextView.setOnClickListener(this::onRulesClick);

        container.addView(rulesTextView);

        adapter.setFooterView(container);
    }

}
