package chatroom.action;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMemberListActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import analytics.Analytics;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.KillOutOfRoomDialog;
import app.chatroom.dialog.MemberControlDialog;
import app.chatroom.model.RoomUserEntry;
import chatroom.ChatRoomManager;
import chatroom.UserRole;
import number.NumberParser;

/**
 * What a room user can do, as the room screen carries it out: seat and member actions go to the
 * screen as RoomUserEntry events (it calls the backend), screens and dialogs open directly.
 * ChatRoomActionHandler and the role classes below it decide who may do what.
 */
public abstract class BaseChatRoomActions {

    protected abstract Activity currentActivity();

    public abstract UserRole getRole();

    public void openPhotoFlash() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_FLASH));
    }

    public void openPhotoGraph() {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.PHOTO_GRAPH));
    }

    public void openRoomNotice() {
        openRoomInfo();
    }

    public void openRoomInfo() {
        Activity activity = currentActivity();
        if (activity != null && !activity.isFinishing()) new ChatRoomDetailDialog2(activity).show();
    }

    public void openManage() {
        openRoomInfo();
    }

    public void openRoomSettings() {
        Activity activity = currentActivity();
        if (activity != null && !activity.isFinishing()) ChatRoomSettingActivity.start(activity);
    }

    /** The room's black list: the member list on its black-list page. */
    public void openBlockList() {
        Activity activity = currentActivity();
        if (activity != null && !activity.isFinishing()) ChatRoomMemberListActivity.start(activity, 3);
    }

    /** Lets a manager change the user's role; the choice goes to the screen. */
    public void openMemberControl(ChatRoomUser user) {
        Activity activity = currentActivity();
        if (activity == null || activity.isFinishing() || user == null) return;
        new MemberControlDialog(activity).showForRole(getRole(), type -> EventBus.getDefault().post(new RoomUserEntry(type, user)));
    }

    public void inviteToUpSeat(ChatRoomUser user, int targetIndex) {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.INVITE_TO_UP_SEAT, user, targetIndex));
    }

    /** Closes the seat at the index. */
    public void forbidMic(int targetIndex) {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.CLOSE_SEAT, null, targetIndex));
    }

    /** Takes whoever sits at the index off the seat. */
    public void removeFromSeat(int targetIndex) {
        List<ChatRoomMember> seats = ChatRoomManager.getInstance().getSeatMemberList();
        if (targetIndex < 0 || targetIndex >= seats.size()) return;
        ChatRoomMember member = seats.get(targetIndex);
        kickFromSeat(new ChatRoomUser(member.getUser_id(), member.getName(), member.getAvatar()), targetIndex);
    }

    public void setMicLocked(int targetIndex, boolean locked) {
        EventBus.getDefault().post(new RoomUserEntry(locked ? ChatRoomEventType.MIC_LOCK : ChatRoomEventType.MIC_UNLOCK, null, targetIndex));
    }

    public void kickFromSeat(ChatRoomUser user, int targetIndex) {
        EventBus.getDefault().post(new RoomUserEntry(ChatRoomEventType.KILL_OUT_OF_SEAT, user, targetIndex));
    }

    /** Asks how long the user stays out first; the chosen expiry goes with the kick. */
    public void kickFromRoom(ChatRoomUser user) {
        Activity activity = currentActivity();
        if (activity == null || activity.isFinishing()) return;
        KillOutOfRoomDialog dialog = new KillOutOfRoomDialog(activity);
        dialog.setDurationListener(expireTime -> {
            RoomUserEntry entry = new RoomUserEntry(ChatRoomEventType.KILL_OUT_OF_ROOM, user);
            entry.setTimestamp(expireTime);
            EventBus.getDefault().post(entry);
        });
        dialog.show();
    }

    public void closeMic(ChatRoomUser user, int targetIndex) {
        Analytics.getInstance().logEvent("SC_Room_Close_Mic", null);
    }

    public void openMic(ChatRoomUser user, int targetIndex) {
        Analytics.getInstance().logEvent("SC_Room_Open_Mic", null);
    }

    /** A user not on a seat is silenced for this user only, through the RTC engine. */
    public void closeMicDirect(ChatRoomUser user, int targetIndex) {
        ChatRoomManager.getInstance().getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(user.getId()), true);
    }

    public void openMicDirect(ChatRoomUser user, int targetIndex) {
        ChatRoomManager.getInstance().getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(user.getId()), false);
    }
}
