/*
 * Shows the user's own room list on top of three tab pages of category rooms, and gates room
 * creation behind confirmation dialogs. Pull-to-refresh asks the presenter for page 1 of type 4,
 * and the presenter answers through getChatRoomByType, which fills the adapter and records
 * lastRefreshTime. The tab pages are built on first visibility and swapped by the radio buttons
 * through switchFragment, which relies on selectedIndex still naming the old tab. Room creation
 * stays disabled until a first list has arrived, and refreshIfStale reloads the visible tab once
 * that list is over ten minutes old.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.widget.DividerItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentHomeAttentionListBinding;
import com.lorvofen.liaoba.model.home.HomeMineLogic;
import com.lorvofen.liaoba.presenter.home.impl.HomeMinePresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract;
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter;
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.StringUtils;

import analytics.Analytics;
import share.ShareHelper;
import toast.ToastUtils;

import chatroom.ChatRoomManager;
import room.RoomNavigator;
import skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionFragment extends BaseVBFragment<FragmentHomeAttentionListBinding, HomeMineLogic, HomeMinePresenterImp> implements HomeMineContract.View {

    /**
     * Holds only page 1 of the own-room list, so load-more is switched off both at setup and after
     * each page-1 result.
     */
    private HomeMineAdapter adapter;
    /**
     * Stays null until onFirstVisible, so the radio and refresh handlers check for null before
     * using it; indices 0, 1 and 2 match the recently, follow and joined radios.
     */
    private List<CategoryRoomFragment> fragments;
    /**
     * Time in seconds of the last list result; 0 means no list has arrived yet, which blocks both
     * room creation and refreshIfStale.
     */
    private long lastRefreshTime = 0;

    /**
     * Index into fragments of the visible tab; switchFragment reads it before the handlers update
     * it.
     */
    private int selectedIndex = 0;

    @Override
    public void showErrorWithStatus(String s) {
        // Stops the refresh spinner on error; the binding is checked for null first.
        if (viewBinding != null) {
            viewBinding.refreshLayout.finishRefresh();
        }
        ToastUtils.show(getContext(), s);
    }

    @Override
    protected void onInitView(Bundle bundle) {
        SkinManager.getInstance().applyImage(viewBinding.mIvSkinBg, "ic_skin_top_bar_bottom");
        adapter = new HomeMineAdapter(getContext(), true);
        adapter.setShowWonerProfile(false);
        viewBinding.categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.categoryList.setAdapter(adapter);
        viewBinding.categoryList.addItemDecoration(new DividerItemDecoration(getContext(), R.color.transparent, DensityUtils.dp2px(8.0F), 0));
        adapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    @Override
    protected void onEvent() {
        // The header button here and the image_create child view in a list row both lead to
        // onCreateRoomClick.
        viewBinding.imageCreateRoom.setOnClickListener(this::onImageCreateRoomClick);
        adapter.setOnItemClickListener(this::onRoomItemClick);
        adapter.setOnItemChildClickListener(this::onRoomItemChildClick);
        viewBinding.refreshLayout.setOnRefreshListener(this::onRefreshRooms);
        viewBinding.radioRecently.setOnCheckedChangeListener(this::onRecentlyChecked);
        viewBinding.radioFollow.setOnCheckedChangeListener(this::onFollowChecked);
        viewBinding.radioJoined.setOnCheckedChangeListener(this::onJoinedChecked);
    }

    private void onImageCreateRoomClick(View v) {
        onCreateRoomClick();
    }


    /**
     * Does nothing before the first list result or while the list is empty. If the first row has
     * item type 2, creation only requires a completed profile. Otherwise a dialog lists the paid
     * requirements and hands the final checks to checkAndCreateRoom.
     */
    private void onCreateRoomClick() {
        if (lastRefreshTime <= 0) {
            return;
        }

        if (adapter.getItemCount() > 0) {
            if (adapter.getItem(0).getItemType() == 2) {
                if (ChatRoomManager.getInstance().profilePerfected) {
                    if (mPresenter != null) {
                        mPresenter.createRoom();
                        Analytics.getInstance().logEvent("SC_Home_Create_Room_First_Click", null);
                    }
                } else {
                    DialogUtils.showConfirmDialog(getContext(), getString(R.string.user_edit_perfect), getString(R.string.user_edit_perfect_hint), true, this::openPerfectDetails);
                }
            } else {
                // The 5000 cost and the level-10 rules are only displayed in this text; the
                // premium and level rules are enforced in checkAndCreateRoom.
                DialogUtils.showConfirmDialog(getContext(), StringUtils.format(R.string.chat_room_create_with_cast, "5000"), "1." + getString(R.string.create_room_premium_limit) + "\n2." + StringUtils.format(R.string.auth_room_level, "10") + "\n3." + StringUtils.format(R.string.auth_level, "10") + "\n4." + StringUtils.format(R.string.chat_room_create_cast_hint, "5000"), true, this::checkAndCreateRoom);
            }
        }
    }

    private void openPremiumDetails(String s) {
        SubsPremiumDetailsActivity.start(requireContext());

    }

    /**
     * Checks premium first and then level, and only reaches createRoom if both pass. A non-premium
     * user gets a dialog that leads to the premium details screen. A user with no level of at
     * least 10 gets a plain tip.
     */
    private void checkAndCreateRoom(String s) {
        if (mPresenter == null) {
            return;
        }
        if (!LevelBadges.isSubPremium()) {
            DialogUtils.showConfirmDialog(requireContext(), getString(R.string.sure), getString(R.string.premium_sayhi_hint), true, this::openPremiumDetails);
            return;
        }
        if (!LevelBadges.isAnyLevelAtLeast(10)) {
            DialogUtils.showTipDialog(getContext(), StringUtils.format(R.string.auth_level, "10"), false);
            return;
        }
        mPresenter.createRoom();
        Analytics.getInstance().logEvent("SC_Home_Create_Room_With_Cost_First", null);
    }

    private void openPerfectDetails(String s) {
        startActivity(new Intent(getContext(), PerfectUserDetailsActivity.class));
    }

    private void onRoomItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        // A null item is ignored. Otherwise the room is entered by its id, and the room and its
        // position are logged.
        ChatRoom room = adapter.getItem(position);
        if (room == null) {
            return;
        }
        RoomNavigator.enterRoom(view.getContext(), room.getRoom_id());
        Analytics.getInstance().logEvent("SC_Home_My_Recently_Room_List_Click", room, position);
    }

    private void onRoomItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        if (view.getId() == R.id.image_create) {
            onCreateRoomClick();
        }
    }
    /**
     * Reloads page 1 of the own list and refreshes the visible tab only, once the tabs exist.
     */
    private void onRefreshRooms(RefreshLayout refreshLayout) {
        mPresenter.getChatRoomByType(4, 1);
        if (fragments != null) {
            fragments.get(selectedIndex).refresh();
        }
    }

    @Override
    public void onFirstVisible() {
        // Tabs are created for types 3, 2 and 1 at indices 0, 1 and 2. The first switch has target
        // equal to current, so it only adds the tab to the frame. autoRefresh then starts the load
        // through the refresh listener.
        fragments = new ArrayList<>();
        fragments.add(CategoryRoomFragment.newInstance(3));
        fragments.add(CategoryRoomFragment.newInstance(2));
        fragments.add(CategoryRoomFragment.newInstance(1));
        this.switchFragment(fragments.get(selectedIndex));
        viewBinding.refreshLayout.autoRefresh();
    }

    private void onRecentlyChecked(CompoundButton buttonView, boolean isChecked) {

        // Unchecked events are ignored, so each radio change switches tabs only once, from the
        // newly checked button.
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                // switchFragment runs before selectedIndex changes, so it can still find and hide
                // the old tab.
                this.switchFragment(fragments.get(0));
                selectedIndex = 0;
            }
        }
    }

    private void onFollowChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                this.switchFragment(fragments.get(1));
                selectedIndex = 1;
            }
        }
    }

    private void onJoinedChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (fragments != null && fragments.size() >= 3) {
                this.switchFragment(fragments.get(2));
                selectedIndex = 2;
            }
        }
    }
    @Override
    public void shareMessage(int actType) {
        ShareHelper.shareMessage(this, actType);
    }

    @Override
    public void getRecommendUsers(ChatRoom room) {

    }

    // Hides the currently selected tab and shows the target, adding it to the frame on first use.
    private void switchFragment(CategoryRoomFragment target) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        CategoryRoomFragment current = fragments.get(selectedIndex);
        // Guards against hiding and showing the same fragment in one transaction. For example,
        // going from index 0 to 2 hides tab 0 and adds or shows tab 2.
        if (target != current) {
            transaction.hide(fragments.get(selectedIndex));
        }

        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.frame, target);
        }

        transaction.commit();
    }

    @Override
    public void getChatRoomRecommendJoinList(List<ChatRoom> list) {

    }

    @Override
    public void createRoom(ChatRoom room) {
        // If the first row has item type 2, the list is replaced by the new room alone. An empty
        // list gets the room appended. Any other list is left unchanged.
        if (adapter == null) {
            return;
        }
        if (adapter.getItemCount() > 0) {
            if (adapter.getItem(0).getItemType() == 2) {
                List<ChatRoom> list = new ArrayList<>();
                list.add(room);
                adapter.setNewInstance(list);
            }
        } else {
            adapter.addData(room);
        }
    }

    @Override
    public void deleteRecentlyRoom(String roomId, int position) {

    }

    @Override
    public void blockRoom(String roomId) {

    }

    @Override
    public void recommendRoom(String roomId, boolean recommend) {

    }

    @Override
    public void getChatRoomByType(List<ChatRoom> list, int type, int page) {
        // Only page 1 replaces the list and stops the spinner, but any page updates
        // lastRefreshTime and so enables room creation.
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh();
            adapter.setNewInstance(list);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        lastRefreshTime = DateUtils.currentTimeSeconds();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Example: with the last result at 1000 seconds, a call at 1601 refreshes the visible tab (601
     * > 600), while a call at 1600 does nothing. The own list itself is not reloaded here.
     */
    public void refreshIfStale() {
        if (mPresenter == null) {
            return;
        }

        if (lastRefreshTime == 0) {
            return;
        }

        if (DateUtils.currentTimeSeconds() - lastRefreshTime > 10 * 60) {
            if (fragments != null) {
                fragments.get(selectedIndex).refresh();
            }
        }
    }
}
