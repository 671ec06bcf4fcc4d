/*
 * Shows a paged, pull-to-refresh list of broadcast messages and turns item taps, a per-item action
 * menu and a long-press detail dialog into presenter calls. A refresh asks the presenter for page
 * 1; getBroadcastList replaces the list for page 1 or appends later pages, and stores the next
 * page number in the adapter for loadNextPage to use. Top, delete and ban actions go through
 * confirmation dialogs and show a loading HUD, and the presenter callbacks (topSuccess,
 * deleteSuccess, onBannedInfo, operationSuccess, showErrorWithStatus) dismiss it. The ban flow
 * runs in order: banned info opens an editor dialog, a picked photo or video is kept in media, and
 * the upload result plus the userId and messageId captured when the menu opened are sent as the
 * ban.
 */
package app.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.databinding.DialogBroadcastBannedEditBinding;
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding;
import com.lorvofen.liaoba.model.home.BroadcastLogic;
import com.lorvofen.liaoba.presenter.home.impl.BroadcastPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog;
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter;
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import app.ui.dialog.ConfirmDialog;
import app.picker.PictureSelectorBase;
import event.BroadcastEventBus;
import overlay.BroadcastDetailDialog;
import room.RoomNavigator;
import toast.ToastUtils;
import com.bumptech.glide.Glide;
import picker.MediaPicker;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class BroadcastFragment extends PictureSelectorBase<FragmentHomeNewChatRoomBinding, BroadcastLogic, BroadcastPresenterImp> implements BroadcastContract.View {
    private BroadcastAdapter broadcastAdapter;

    //是否已收到首页数据
    private boolean dataLoaded = false;
    /**
     * True while the list cannot scroll further up; the scroll listener keeps it current, and
     * setUserVisibleHint reads it to decide whether to reload page 1.
     */
    private boolean atTop = true;
    /**
     * The ban editor dialog currently open; submitBanReport dismisses it once its input passes
     * validation.
     */
    private ConfirmDialog dialog;
    /**
     * Evidence picked for the current ban dialog; showBannedInfo resets it to null, and
     * handleMedia sets it only when the media passes the length check.
     */
    private MediaBean media;
    /**
     * Preview view of the current ban dialog; handleMedia loads into it, so showBannedInfo must
     * have run before a pick result arrives.
     */
    private ImageView imageView;
    //多条消息共享的长按菜单。每次长按更新行和数据后展示。
    private BroadcastDetailDialog menuDialog;
    /**
     * Poster of the item whose menu was last opened by a child click; the ban info request and
     * uploadSuccess read it later, and the long-press path does not set it.
     */
    private String userId;
    /**
     * Reused backing list for the item menu; buildMenu clears and refills it on every call.
     */
    private List<MenuItem> menuItems=new ArrayList<>();
    /**
     * Id of the item whose menu was last opened by a child click; uploadSuccess sends it with the
     * ban.
     */
    private String messageId;
    /**
     * Passed with every list request; the two view-mode menu entries toggle it and then trigger a
     * refresh.
     */
    private boolean viewAll=false;
    @Override
    protected void lazyFetchData() {
        //触发一次刷新
        viewBinding.refreshLayout.autoRefresh();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onEvent() {
        //下拉刷新
        viewBinding.refreshLayout.setOnRefreshListener(this::refreshList);

        broadcastAdapter.setOnItemClickListener((adapter, view, position) -> {
            //喊话跳转房间
            onItemClick(adapter, view, position);

        });

        broadcastAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);

        });

        broadcastAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));

        //收到用户id时，移除本地列表中该用户的喊话
        BroadcastEventBus.get().observe(this, userId -> {
            removeBroadcastsOf(userId);
        });
    }

    /**
     * Runs on pull-to-refresh, including autoRefresh. Load-more is turned off so a next-page
     * request cannot overlap the pending page 1; getBroadcastList turns it back on when page 1
     * arrives.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        //下拉刷新得重新加载数据
        if (null != mPresenter)
            mPresenter.getBroadcastList(1,viewAll);

        //禁用自动加载更多直到收到反馈
        broadcastAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Schedules the spinner to stop after 10 seconds as a fallback in case no response comes;
        // a successful page 1 calls finishRefresh() earlier.
        refreshLayout.finishRefresh(10000, false, false);
    }

    /**
     * The room and group checks are independent, so an item carrying both ids enters the room and
     * also opens the group chat.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean item = (BroadcastBean) adapter.getItem(position);
        if (null == item)
            return;
        if (!TextUtils.isEmpty(item.getRoom_id())) {//喊话存在房间信息，点击后跳进入房间。
            RoomNavigator.enterRoom(getContext(), item.getRoom_id(), item.getText_room(), item.getPassword());
        }
        if (!TextUtils.isEmpty(item.group_id))//喊话存在群组信息，打开群聊
            IMManager.getInstance().startGroupChat(requireContext(), item.group_id, "", () -> null);
    }

    /**
     * Ignores items without a poster id, records the poster and message ids for the ban flow, and
     * builds the menu from this item.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean item = (BroadcastBean) adapter.getItem(position);
        if (null == item || TextUtils.isEmpty(item.getUser_id())) return;
        userId = item.getUser_id();
        messageId = item.getId();
        ItemMenuDialog.show(getContext(),
                buildMenu(item),
                (id, menuItem) -> onMenuItemClick(item, position, id, menuItem));
    }

    /**
     * Dispatches on the menu item's string resource, not on its numeric id.
     */
    private void onMenuItemClick(BroadcastBean item, int position, int id, MenuItem menuItem) {
        switch (menuItem.getMenuResId()) {
            case R.string.copy:
                UserHelper.copyToClipboard(getContext(), item.getContent());
                ToastUtils.show(getContext(), R.string.copied);
                break;
            case R.string.top:
                confirmTop(item.getId(), position);
                break;
            case R.string.report:
                FeedBackActivity.start(getActivity(), "2", "4", item.getUser_id(), "");
                break;
            case R.string.delete:
                confirmDelete(item.getId(), item.getUser_id(), position);
                break;
            case R.string.chat_room_operation_member_detail:
                UserDetailActivity.start(getActivity(), item.getUser_id());
                break;
            // Uses the stored userId field rather than the item; the answer arrives in
            // onBannedInfo, which dismisses the HUD.
            case R.string.broadcast_banned:
                showHUD(R.string.loading);
                if (null != mPresenter)
                    mPresenter.getBannedInfo(userId);
                break;
            // autoRefresh goes through refreshList, so the list reloads from page 1 in the new
            // view mode.
            case R.string.menu_view_broadcast_all:
                viewAll=true;
                viewBinding.refreshLayout.autoRefresh();
                break;
            case R.string.menu_view_broadcast_current:
                viewAll=false;
                viewBinding.refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * The detail dialog is created once and reused, and its listeners are set only on creation;
     * each long press rebinds it to the pressed item and position. It returns false without an
     * activity, so the press is not consumed.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        BroadcastBean item = broadcastAdapter.getItem(position);
        if (null==getActivity())
            return false;
        if (null== menuDialog) {
            menuDialog=new BroadcastDetailDialog(getActivity(),4);
            menuDialog.setDeleteListener(this::deleteWithReason);
            menuDialog.setTopListener(this::topWithReason);
        }
        menuDialog.bindBroadcast(item,position);
        return true;
    }

    /**
     * Kotlin-typed callbacks for the detail dialog that forward to the same confirmation flows as
     * the item menu and return null for Unit.
     */
    private Unit deleteWithReason(String id,String userId,Integer position) {
        confirmDelete(id, userId, position);
        return null;
    }
    private Unit topWithReason(String id, Integer position) {
        confirmTop(id, position);
        return null;
    }

    /**
     * 移除指定用户的全部喊话
     */
    private void removeBroadcastsOf(String userId) {

        //适配器尚未创建时忽略
        if (null ==broadcastAdapter)
            return;

        // Removes through the iterator so that entries can be deleted while walking the adapter's
        // own data list.
        ListIterator<BroadcastBean> iterator = broadcastAdapter.getData().listIterator();
        while (iterator.hasNext()) {
            BroadcastBean broadcastBean = iterator.next();
            if (broadcastBean.getUser_id().equals(userId))
                iterator.remove();
        }
        // A full redraw is used because the removed rows can be at any number of positions.
        broadcastAdapter.notifyDataSetChanged();
    }


    /**
     * Uses the page stored by getBroadcastList: after page 1 loads the adapter holds 2, so the
     * first load-more asks for page 2.
     */
    private void loadNextPage() {
        if (null != mPresenter)
            mPresenter.getBroadcastList(broadcastAdapter.getPage(),viewAll);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        broadcastAdapter = new BroadcastAdapter(getContext());
        viewBinding.recyclerView.setAdapter(broadcastAdapter);
        // Load-more requests go through loadNextPage.
        broadcastAdapter.getLoadMoreModule().setOnLoadMoreListener(BroadcastFragment.this::loadNextPage);

        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when nothing lies above, which makes atTop
                // true.
                BroadcastFragment.this.atTop=!viewBinding.recyclerView.canScrollVertically(-1);
            }
        });

    }


    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ToastUtils.log("eventbus_start");
    }


    /**
     * Example: page 1 replaces the data, enables load-more and stores page 2; page 3 with 10 items
     * appends them, completes the load and stores 4; page 3 with 0 items ends load-more and
     * returns before setPage, so the stored page stays 3.
     */
    @Override
    public void getBroadcastList(int page, List<BroadcastBean> data) {
        //收到喊话列表反馈
        if (page == 1) {
            dataLoaded = true;
            viewBinding.refreshLayout.finishRefresh();
            //喊话列表下拉刷新了，数据全部替换
            broadcastAdapter.setNewData(data);
            //刷新完成后，启用自动加载更多
            broadcastAdapter.getLoadMoreModule().setEnableLoadMore(true);
        } else {
            //没有更多数据时结束加载，页码不变
            if (0 == data.size()) {
                broadcastAdapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            } else {
                //追加到当前列表末尾
                broadcastAdapter.addData(data);
                broadcastAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        broadcastAdapter.setPage(page+1);//处理page值
    }

    /**
     * Clears earlier evidence and rebinds imageView to this dialog's preview, so a new report
     * never reuses media from a previous dialog.
     */
    private void showBannedInfo(BroadcastBean bean) {
        media = null;
        //展示禁用信息，允许接收新的违规处理
        DialogBroadcastBannedEditBinding bindingSelfD = DialogBroadcastBannedEditBinding.inflate(LayoutInflater.from(getContext()));
        imageView = bindingSelfD.selectImg;
        EditText editText = bindingSelfD.reasonDescription;
        // A zero start time or a zero ban count hides that line; otherwise the value is formatted
        // into its string resource.
        if (bean.bannedStartTime == 0) {
            bindingSelfD.time.setVisibility(View.GONE);
        } else {
            bindingSelfD.time.setVisibility(View.VISIBLE);
            bindingSelfD.time.setText(StringUtils.format(R.string.order_banned_period, DateUtils.format(bean.bannedStartTime, "yyyy-MM-dd HH:mm"), DateUtils.format(bean.bannedEndTime, "yyyy-MM-dd HH:mm")));
        }
        if (bean.bannedTimes == 0) {
            bindingSelfD.times.setVisibility(View.GONE);
        } else {
            bindingSelfD.times.setVisibility(View.VISIBLE);
            bindingSelfD.times.setText(StringUtils.format(R.string.order_volation_times, bean.bannedTimes));
        }
        imageView.setOnClickListener(this::onImageClick);
        dialog = new ConfirmDialog.Builder().setContentView(bindingSelfD.getRoot()).setCancelVisible(true).build(getContext());
        // The confirm button does not dismiss the dialog on its own, so a failed check leaves the
        // dialog open for correction.
        dialog.setConfirmResNoDismissButton(R.string.sure, view -> submitBanReport(editText, view));
        dialog.show();
    }

    private void onImageClick(View v) {
        pickMedia();
    }

    /**
     * Requires a non-blank reason and picked media, then closes the dialog, shows the HUD and
     * uploads the media as a video or a photo; uploadSuccess continues the flow.
     */
    private void submitBanReport(EditText evEdit, View view) {
        String reasonText = evEdit.getEditableText().toString();
        if (reasonText.trim().isEmpty()) {
            ToastUtils.show(getContext(), R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (null == media) {
            ToastUtils.show(getContext(), R.string.evidence_of_violation);
            return;
        }
        if (null != dialog)
            dialog.dismiss();
        showHUD(getString(R.string.loading));
        if (media.isVideo()) {
            if (null != mPresenter) {
                mPresenter.uploadVideo(0, media.getPath(),"",reasonText);
            }
        } else {
            if (null != mPresenter) {
                mPresenter.uploadPhoto(0, media.getPath(),"",reasonText);
            }
        }
    }

    /**
     * Single selection of any media type, with the camera offered.
     */
    private void pickMedia() {
        getPicture(new MediaPicker.Builder()
                .setMimeType(SelectMimeType.ofAll())
                .setMultiple(false)
                .setShowCamera(true)
                .build());
    }

    /**
     * Only the first selected entry goes to the presenter, which answers through handleMedia.
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> list) {
        if (list.isEmpty())
            return;
        //只处理第一个选中的媒体
        if (null != mPresenter) {
            mPresenter.handleMedia(list.get(0));
        }
    }

    /**
     * 处理选择的媒体结果
     *
     * @param result 唯一一个媒体
     */
    @Override
    public void handleMedia(MediaBean result) {
        //判断是否有视频，如果是视频的话就要过滤时长
        if (result.isVideo() && result.getVideoDuration() > 30) {
            ToastUtils.show(getContext(), R.string.video_limit);
            return;
        }
        // Storing the media is what lets submitBanReport pass its evidence check; the preview goes
        // into the current dialog's image view.
        this.media = result;
        Glide.with(this).load(media.getPath()).into(imageView);
    }

    @Override
    public void onBannedInfo(BroadcastBean item) {
        // Closes the HUD shown by the ban menu action before opening the editor.
        dismiss();
        showBannedInfo(item);
    }

    /**
     * If the list changed between request and response (for example by a refresh), the position no
     * longer holds the id, so nothing is removed and no toast is shown.
     */
    @Override
    public void deleteSuccess(String messageId,int position) {
        dismiss();
        //该位置的记录id与返回的id一致时才移除
        BroadcastBean item = broadcastAdapter.getItemOrNull(position);
        if (null != item && messageId.equals(item.getId())) {
            broadcastAdapter.remove(position);
            ToastUtils.show(getContext(), R.string.action_success_tips);
        }
    }

    @Override
    public void operationSuccess() {
        dismiss();
        ToastUtils.show(getContext(), R.string.action_success_tips);
    }
    /**
     * Shows the HUD and asks the presenter to top the message; topSuccess or showErrorWithStatus
     * dismisses the HUD.
     */
    private void topBroadcastNow(String id,int position, String password) {
        showHUD(R.string.loading);
        if (null != mPresenter) {
            mPresenter.topBroadcast(id,position);
        }
    }
    /**
     * Confirm action offered to non-premium users in confirmTop; it opens the subscription screen.
     */
    private void openSubscription(String userId) {
        SubsPremiumDetailsActivity.Companion.start(requireContext());
    }

    /**
     * Applies the top flag only if the position still holds the returned id. The redraw position
     * adds the header count because the adapter's rows include header views, and isSuperUser picks
     * a different toast.
     */
    @Override
    public void topSuccess(String messageId, int position,boolean isSuperUser) {
        dismiss();

        BroadcastBean item = broadcastAdapter.getItemOrNull(position);
        if (null == item)
            return;

        if (messageId.equals(item.getId())) {
            item.setTop(true);
            broadcastAdapter.notifyItemChanged(position + broadcastAdapter.getHeaderLayoutCount());
            if (isSuperUser)
                ToastUtils.show(getContext(), R.string.server_error_code619);
            else
                ToastUtils.show(getContext(), R.string.action_success_tips);
        }

    }

    /**
     * Reloads page 1 only after the first fetch has happened and the list is scrolled to the top,
     * so a reader scrolled down is not moved.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //可见且列表位于顶部时刷新第一页
        if (isVisibleToUser && hasFetchData && atTop) {
            if (null != mPresenter) {
                mPresenter.getBroadcastList(1,viewAll);
            }
        }
    }

    /**
     * With an empty list it shows an error empty view whose retry triggers autoRefresh; otherwise
     * it only toasts. In both cases it stops the spinner and ends load-more, so no further pages
     * are requested until a page 1 succeeds.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        if (viewBinding != null && broadcastAdapter != null) {
            if (broadcastAdapter.getData().isEmpty()) {

                broadcastAdapter.setEmptyView(viewBinding.recyclerView, R.drawable.default_no_netword, msg, this::onEmptyRetry);
            } else {
                ToastUtils.show(getContext(), msg);
            }
            viewBinding.refreshLayout.finishRefresh(false);
            broadcastAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * The upload result is sent as evidence with the poster and message ids captured at the last
     * child click.
     */
    @Override
    public void uploadSuccess(int id,String result,String type,String reason) {
        mPresenter.bannedBroadcast(userId,messageId,result,reason);
    }

    private void onEmptyRetry(View v) {
        viewBinding.refreshLayout.autoRefresh();
    }

    /**
     * Rejects an empty id or a negative position. Premium users get a hint with 200 formatted into
     * it, and confirming tops the message; others get a hint whose confirm opens the subscription
     * screen.
     */
    private void confirmTop(String messageId, int position) {

        if (TextUtils.isEmpty(messageId))
            return;
        if (position<0)
            return;

        String tips;
        if (LevelBadges.isSubPremium()) {
            tips = StringUtils.format(R.string.premium_broadcast_top_hint, "200");
            DialogUtils.showConfirmDialog(requireContext(), tips, password -> topBroadcastNow(messageId,position, password));
        } else {
            tips = getString(R.string.premium_sayhi_hint);
            DialogUtils.showConfirmDialog(requireContext(), tips, this::openSubscription);
        }
    }
    /**
     * Rejects an empty message id, an empty poster id or a negative position before asking for
     * confirmation.
     */
    private void confirmDelete(String messageId,String userId,int position) {
        if (TextUtils.isEmpty(messageId))
            return;
        if (TextUtils.isEmpty(userId))
            return;
        if (position<0)
            return;

        String tips =getString(R.string.delete_hint);
        DialogUtils.showConfirmDialog(this.requireContext(),tips,password->{
            deleteBroadcastNow(messageId,position,userId,password);
        });
    }

    private void deleteBroadcastNow(String id,int position, String userId, String password) {
        showHUD(R.string.loading);
        if (null != mPresenter) {
            mPresenter.deleteBroadcast(id,position,userId);
        }
    }

    /**
     * The shared list is returned as is, so the dialog receives the same instance the next call
     * clears. Example: an area admin below level 7 viewing another user's untopped broadcast with
     * s_vip 1 gets detail, top, copy, report and delete.
     */
    private List<MenuItem> buildMenu(BroadcastBean broadcastBean) {
        if (null == menuItems)
            menuItems =new ArrayList<>();
        menuItems.clear();

        boolean self = false;

        // Here self means super or area admin, and it only controls the copy entry.
        if (UserHelper.isSuperAdmin() || UserHelper.isAreaAdmin())//超管
            self=true;

        /*
        顶置	当前喊话设置成顶置喊话
        复制	复制喊话内容
        举报	举报喊话违规
        删除	删除当前违规喊话
        封禁	针对喊话人封禁
        删除喊话权限： 超级管理显示，等级不低于7的显示
        封禁：       超级管理显示
         */
        List<MenuItem> menu = menuItems;
        //个人详细信息
        menu.add(new MenuItem(1, R.string.chat_room_operation_member_detail));


        //顶置
        if (!broadcastBean.isTop())
            menu.add(new MenuItem(7, R.string.top));

        //复制喊话
        if (self) {
            menu.add(new MenuItem(2, R.string.copy));
        }

        //举报违规
        if (!broadcastBean.getUser_id().equals(UserHelper.getUserId())) {
            menu.add(new MenuItem(3, R.string.report));
        }

        //删除喊话
        if (UserHelper.isSuperAdmin()
                || LevelBadges.getSvipLevel() >= 7  //等级不低于7的
                || (UserHelper.isAreaAdmin() && (broadcastBean).getS_vip() < 2)) {  //管理员可以删除s_vip小于2的喊话
            // Delete shows for super admins, users at level 7 or above, or area admins when the
            // poster's s_vip is below 2.
            menu.add(new MenuItem(4, R.string.delete));
        }

        //喊话人封禁
        if (UserHelper.isSuperAdmin())
            menu.add(new MenuItem(5, R.string.broadcast_banned));

        //全部喊话/当前国家喊话，只有超管可切换
        if (UserHelper.isSuperAdmin())
            if (viewAll)
                menu.add(new MenuItem(6, R.string.menu_view_broadcast_current));
            else
                menu.add(new MenuItem(6, R.string.menu_view_broadcast_all));

        return menu;
    }
}
