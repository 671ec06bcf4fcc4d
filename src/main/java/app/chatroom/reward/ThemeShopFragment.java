/*
 * Shows the theme shop list for the current chat room in a two-column grid and applies a chosen
 * theme to the room. lazyFetchData shows loading and requests page 1, and getThemesList replaces
 * the grid with the result. A row tap must pass a noble-level gate for animated themes, then a
 * confirm dialog whose text depends on price, and the confirmed theme goes to the presenter.
 * onThemeChange writes the new background and its expiry into ChatRoomManager's room and finishes
 * the activity, while a child tap previews the theme's thumbnail.
 */
package app.chatroom.reward;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.FragmentChatRoomThemesBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemeListPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomThemesAdapter;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.LevelBadges;
import app.util.DialogUtils;

import chatroom.ChatRoomManager;

import toast.ToastUtils;

import java.util.List;

/**
 * 聊天室主题列表
 */
public class ThemeShopFragment extends BaseVBFragment<FragmentChatRoomThemesBinding, ChatRoomThemeLogic, ChatRoomThemeListPresenterImp>
        implements ChatRoomThemeContract.ThemeListView {

    RoomThemesAdapter adapter;

    @Override
    protected ChatRoomThemeContract.ThemeListView getViewImp() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The binding checks guard only the grid setup; the adapter is always created because
        // onEvent and the presenter callbacks use it.
        if (viewBinding != null) {
            viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        adapter = new RoomThemesAdapter(getContext());
        if (viewBinding != null) {
            viewBinding.recycler.setAdapter(adapter);
        }
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(this::onThemeItemClick);
        adapter.setOnItemChildClickListener(this::onThemePreviewClick);
    }

    @Override
    protected void lazyFetchData() {
        if (viewBinding != null) {
            viewBinding.progressActivity.showLoading();
        }
        mPresenter.getThemeList(1);
    }

    private void onThemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes roomThemes = this.adapter.getItem(position);
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
        if (roomThemes != null && chatRoom != null) {

            // Animated themes need an active noble level of 7 or higher. Below that, a tip dialog
            // offers to open the noble details page for level 7 instead of applying the theme.
            if (roomThemes.isGif()) {
                if (LevelBadges.getActiveNobleLevel() < 7) {
                    DialogUtils.showTipDialog(getContext(), getString(R.string.vip_gif_privilege_hint),
                            pResult -> openNobleDetails(pResult));
                    return;
                }
            }
            long effectiveTime = roomThemes.getEffective_time();
            long end_time = DateUtils.currentTimeMillis() / 1000 + effectiveTime * 3600;
            String date = DateUtils.format(String.valueOf(end_time), "yyyy/MM/dd");
            // Any positive price selects the paid confirmation text, and zero or less selects the
            // plain change text; both confirmations send the same change request.
            if (roomThemes.getPriceNum() > 0) {
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure),
                        getString(R.string.chat_room_operation_theme_hint3), true,
                        pResult -> applyPaidTheme(chatRoom, roomThemes, pResult));
            } else {
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.sure),
                        getString(R.string.chat_room_operation_theme_change_hint2), true,
                        pResult -> applyFreeTheme(chatRoom, roomThemes, pResult));
            }
        }
    }

    private void openNobleDetails(String position) {
        NobleDetailsActivity.start(getContext(), 7);
    }

    private void applyPaidTheme(ChatRoom chatRoom, RoomThemes data, String position) {
        mPresenter.onThemeChange(chatRoom.getRoom_id(), data);
    }

    private void applyFreeTheme(ChatRoom chatRoom, RoomThemes data, String position) {
        mPresenter.onThemeChange(chatRoom.getRoom_id(), data);
    }

    private void onThemePreviewClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemes themes = this.adapter.getItem(position);
        // A tap on a position with no item is ignored.
        if (themes == null) {
            return;
        }
        // Opens the theme's thumbnail in the photo viewer.
        PhotoViewActivity.start(
                getContext(),
                themes.getThumb(), false);
    }

    @Override
    public void getThemesList(int page, List<RoomThemes> data) {
        // Leaves the loading state only if it is still showing, then replaces the whole list; the
        // page number is not used.
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        adapter.setNewData(data);
    }

    @Override
    public void onThemeChange(RoomThemes roomThemes) {
        ToastUtils.show(BaseApplication.getContext(), R.string.edit_success);
        if (ChatRoomManager.getInstance().isInRoom()) {
            //更新房间主题
            ChatRoomManager.getInstance().getChatRoomRef().setBackground(roomThemes.getAvatar());
            // Paid themes get an expiry in epoch seconds, and free themes reset it to 0.
            if (roomThemes.getPriceNum() > 0) {
                if (roomThemes.getEnd_time() > 0) {
                    ChatRoomManager.getInstance().getChatRoomRef().setBackground_time(roomThemes.getEnd_time());
                } else {//无结束时间则使用背景时间+有效天数
                    // When there is no server end time, the expiry extends from the current
                    // background time, or from now in seconds if none is set, by effective_time
                    // days. Example: a background time of 0, now at 1,000,000 and an
                    // effective_time of 7 give 1,000,000 + 7 × 86,400 = 1,604,800.
                    long backgroundTime = ChatRoomManager.getInstance().getChatRoomRef().getBackground_time();
                    if (backgroundTime == 0) {//无背景时间则取当前时间
                        backgroundTime = DateUtils.currentTimeMillis() / 1000;
                    }
                    // The 24L literal makes the multiplication long, so large day counts do not
                    // overflow int.
                    backgroundTime = backgroundTime + (roomThemes.getEffective_time() * 24L * 60 * 60);
                    ChatRoomManager.getInstance().getChatRoomRef().setBackground_time(backgroundTime);
                }
            } else {
                ChatRoomManager.getInstance().getChatRoomRef().setBackground_time(0);
            }
        }
        // Finishes the hosting activity after every successful change, whether or not the user is
        // in a room.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onThemeDelete(String themeId) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Clears a loading state that is still showing before the toast, so a failed load does not
        // leave the spinner up.
        if (viewBinding != null && viewBinding.progressActivity.isLoadingCurrentState()) {
            viewBinding.progressActivity.showContent();
        }
        ToastUtils.show(getContext(), msg);
    }

}
