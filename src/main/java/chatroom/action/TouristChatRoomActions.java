/*
 * Handles room actions for the tourist role. Mic and user clicks go to MicManager, whose callbacks
 * pass permission flags into the shared user card. Seat requests, dice and photo features are
 * checked against speaking permission, level badges and the room's seat_auth value. Each then
 * posts an event, opens a menu or shows a hint dialog.
 */
package chatroom.action;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder;
import com.turtalk.ziya.R;

import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import app.chatroom.model.RoomUserEntry;

import chatroom.ChatRoomManager;
import chatroom.UserRole;

import org.greenrobot.eventbus.EventBus;

import mic.MicManager;

import analytics.Analytics;

import toast.ToastUtils;

public class TouristChatRoomActions extends ChatRoomActionHandler {
    public TouristChatRoomActions(Activity activity) {
        super(activity);
    }

    // Results of the hint dialogs are not used.
    private static void onSeatAuthHintResult(String result) {
    }

    private static void onFlashHintResult(String result) {
    }

    private static void onPhotoHintResult(String result) {
    }

    /**
     * Builds the card with the tourist role and the permission flags MicManager reported.
     */
    private void openUserDetail(ChatRoomUser user, boolean canManageSeat, boolean canKick, boolean canMute) {
        ChatRoomUserDetailViewBuilder.Builder builder = new ChatRoomUserDetailViewBuilder.Builder().user(user).role(getRole()).canManageSeat(canManageSeat).canKick(canKick).canMute(canMute);
        showUserDetail(builder.build());
    }

    /**
     * Same card, plus the time value and the user's online state.
     */
    private void showUserDetailWithTime(ChatRoomUser user, long time, boolean canManageSeat, boolean canKick, boolean canMute) {
        ChatRoomUserDetailViewBuilder.Builder builder = new ChatRoomUserDetailViewBuilder.Builder().user(user).role(getRole()).canManageSeat(canManageSeat).canKick(canKick).canMute(canMute).withTime(time).online(user.isOnline());
        showUserDetail(builder.build());
    }

    @Override
    public void rollDice() {
        // Dice is posted only when the manager allows speaking; otherwise the mute toast is shown.
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(this.activity, R.string.chat_room_screen_text_mute_tip);
        } else {
            super.rollDice();
        }
    }

    @Override
    public void onMicClick(final ChatRoomMember member, final int index) {
        Analytics.getInstance().logEvent("SC_Room_Mic_Click", null);
        // MicManager decides which of the three callbacks below runs.
        this.micManager.showMicDialog(member, new MicManager.MicCallback() {
            @Override
            public void onDetail(boolean canManageSeat, boolean canMute) {
                // A card built from the seat member always allows kicking; seat management and
                // muting follow MicManager's flags.
                TouristChatRoomActions.this.showUserDetail(new ChatRoomUserDetailViewBuilder.Builder().member(member).role(TouristChatRoomActions.this.getRole()).canManageSeat(canManageSeat).canKick(true).canMute(canMute).build());
            }

            @Override
            public void onRequest(boolean seatTaken) {
                TouristChatRoomActions.this.requestUpSeat(member, index, seatTaken);
            }

            @Override
            public void close() {
                // Closing goes to onMicClosed, which does nothing here and can be overridden.
                TouristChatRoomActions.this.onMicClosed(member, index);
            }
        });
    }

    protected void onMicClosed(ChatRoomMember member, int index) {
    }

    /**
     * A taken seat ends the request with no feedback.
     */
    protected void requestUpSeat(ChatRoomMember member, int index, boolean seatTaken) {
        if (seatTaken) {
            return;
        }
        // Goes up directly when the active noble level is 4 or more, or when the room reference
        // exists with seat_auth equal to 1. Noble 2 with seat_auth 1 goes up; noble 2 with
        // seat_auth 0, or with no room reference, gets the hint dialog; noble 5 always goes up.
        if (LevelBadges.getActiveNobleLevel() >= 4 || !(ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getChatRoomRef() == null || ChatRoomManager.getInstance().getChatRoomRef().getSeat_auth() != 1)) {
            upSeat(index);
        } else {
            DialogUtils.showConfirmDialog(this.activity, UserHelper.getString(R.string.chat_room_hint_auth_seat), result -> onSeatAuthHintResult(result));
        }
    }

    @Override
    public void onUserClick(final ChatRoomUser user) {
        this.micManager.showUserInfo(user, new MicManager.UserInfoCallback() {
            @Override
            public final void onChange(boolean canManageSeat, boolean canKick, boolean canMute) {
                TouristChatRoomActions.this.openUserDetail(user, canManageSeat, canKick, canMute);
            }
        });
    }

    @Override
    public void onUserClickWithTime(final ChatRoomUser user, final long time) {
        this.micManager.showUserInfo(user, new MicManager.UserInfoCallback() {
            @Override
            public final void onChange(boolean canManageSeat, boolean canKick, boolean canMute) {
                TouristChatRoomActions.this.showUserDetailWithTime(user, time, canManageSeat, canKick, canMute);
            }
        });
    }

    @Override
    public void openPhotoFlash() {
        // Requires speaking permission, then some level of at least 7, then an active noble level
        // above 0. A user who can speak, has level 7 and no noble level sees the confirm hint, and
        // one below level 7 sees a tip naming level 7.
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(this.activity, R.string.chat_room_screen_text_mute_tip);
        } else if (LevelBadges.isAnyLevelAtLeast(7)) {
            if (LevelBadges.getActiveNobleLevel() > 0) {
                EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_FLASH));
            } else {
                DialogUtils.showConfirmDialog(this.activity, UserHelper.getString(R.string.chat_room_emoji_click_hint), result -> onFlashHintResult(result));
            }
        } else {
            DialogUtils.showTipDialog(this.activity, StringUtils.format(R.string.auth_level, "7"), true);
        }
    }

    @Override
    public void openPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.show(this.activity, R.string.chat_room_screen_text_mute_tip);
        } else if (LevelBadges.isAnyLevelAtLeast(7)) {
            if (LevelBadges.getActiveNobleLevel() > 0) {
                // The picked entry returns through handleMenuAction, which posts PHOTO_GRAPH or
                // PHOTO_TAKE.
                showMenuDefault(ChatRoomEventType.PHOTO_GRAPH, ChatRoomEventType.PHOTO_TAKE);
            } else {
                DialogUtils.showConfirmDialog(this.activity, UserHelper.getString(R.string.chat_room_emoji_click_hint), result -> onPhotoHintResult(result));
            }
        } else {
            DialogUtils.showTipDialog(this.activity, StringUtils.format(R.string.auth_level, "7"), true);
        }
    }

    @Override
    public UserRole getRole() {
        return UserRole.TOURIST;
    }
}
