/*
 * Lists the themes owned for the current chat room in a two-column grid and lets the user apply or
 * delete one. onInitView builds the adapter, and onEvent wires its listeners, so onEvent needs
 * onInitView to have run first. lazyFetchData shows a loading state and asks the presenter for the
 * list. Apply and delete both go through a confirm dialog before reaching the presenter, whose
 * callbacks getThemesList, onThemeChange and onThemeDelete update the grid and the room background
 * held by ChatRoomManager.
 */
package app.chatroom.reward;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentChatRoomThemesBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import app.util.DialogUtils;
import app.util.LevelBadges;

import chatroom.ChatRoomManager;

import toast.ToastUtils;

import java.util.List;

/**
 * 聊天室 我的主题列表
 */
public class MyThemeListFragment extends BaseVBFragment<FragmentChatRoomThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp>
        implements ChatRoomThemeContract.ThemeListView {

    RoomThemesAdapter adapter;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RoomThemesAdapter(getContext(), 2);
        viewBinding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(this::onThemeItemClick);
        adapter.setOnItemChildClickListener(this::onDeleteClick);
    }

    @Override
    protected void lazyFetchData() {
        viewBinding.progressActivity.showLoading();
        mPresenter.getMyThemeList(ChatRoomManager.getInstance().getRoomId());
    }

    /**
     * Does nothing unless both the tapped theme and the current room exist. A theme already in use
     * is ignored, and an animated theme needs an active noble level of 7 or higher; below that
     * only a toast appears.
     */
    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes roomThemes = this.adapter.getItem(position);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
        if (roomThemes != null && chatRoom != null) {
            if (roomThemes.isUse()) return;
            if (roomThemes.isGif()) {
                if (LevelBadges.getActiveNobleLevel() < 7) {
                    ToastUtils.show(getContext(), getString(R.string.vip_gif_privilege_hint));
                    return;
                }
            }
            DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure), getString(R.string.chat_room_operation_theme_change_hint2),
                    true, pResult -> applyMyTheme(roomThemes, pResult));
        }
    }

    /**
     * The dialog result tag is not used; the change is sent for the room id that ChatRoomManager
     * holds when the user confirms.
     */
    private void applyMyTheme(RoomThemes themes, String tag) {
        mPresenter.onMyThemeChange(ChatRoomManager.getInstance().getRoomId(), themes);
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes roomThemes = this.adapter.getItem(position);
        // Only taps on the delete child view act; every other child click is ignored.
        if (view.getId() == R.id.delete) {
            DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure),
                    getString(R.string.my_prop_delete), true, pResult -> removeMyTheme(roomThemes, pResult));
        }
    }

    private void removeMyTheme(RoomThemes themes, String tag) {
        if (mPresenter != null) {
            mPresenter.deleteMyTheme(themes.getId());
        }
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> data) {
        // An empty result switches to the empty state and leaves the old adapter data in place; a
        // non-empty result replaces the whole list.
        if (data.size() == 0) {
            viewBinding.progressActivity.showEmpty(R.drawable.default_empty_dark, getString(R.string.empty_hint), "");
        } else {
            viewBinding.progressActivity.showContent();
            adapter.setNewInstance(data);
        }
    }

    @Override
    public void onThemeChange(RoomThemes themes) {
        ToastUtils.show(BaseApplication.getContext(), R.string.edit_success);
        // The room background takes the theme's url only while the user is in a room; the hosting
        // activity is finished either way when it is still attached.
        if (ChatRoomManager.getInstance().isInRoom()) {
            //更新房间主题
            ChatRoomManager.getInstance().getChatRoomRef().setBackground(themes.getUrl());
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onThemeDelete(String themeId) {
        ToastUtils.show(BaseApplication.getContext(), R.string.edit_success);
        // Removes the first row whose id matches; the success toast appears even when no row
        // matches. When the removed theme was in use and the user is in a room, the background is
        // cleared before removal, because the row's use flag has to be read first.
        if (adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (themeId.equals(adapter.getData().get(i).getId())) {
                    if (ChatRoomManager.getInstance().isInRoom()) {
                        if (adapter.getData().get(i).isUse()) {
                            ChatRoomManager.getInstance().getChatRoomRef().setBackground("");//删除当前使用的主题去掉背景
                        }
                    }
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Leaves the loading state so a failure does not keep the spinner up, then shows the
        // message.
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        ToastUtils.show(getContext(), msg);
    }

}
