package chatroom.action;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import chatroom.UserRole;

/**
 * A room admin: a free seat offers up, invite, close and lock; a closed seat offers open and
 * unlock. The menu's choice comes back to ChatRoomActionHandler by ordinal.
 */
public class AdminActions extends MemberActions {
    public AdminActions(Activity activity) {
        super(activity);
    }

    @Override
    protected void requestUpSeat(ChatRoomMember member, int index, boolean seatTaken) {
        if (seatTaken) {
            showMenuAt(index, ChatRoomEventType.INVITE_TO_UP_SEAT, ChatRoomEventType.CLOSE_SEAT, ChatRoomEventType.MIC_LOCK);
        } else {
            showMenuAt(index, ChatRoomEventType.UP_SEAT, ChatRoomEventType.INVITE_TO_UP_SEAT, ChatRoomEventType.CLOSE_SEAT, ChatRoomEventType.MIC_LOCK);
        }
    }

    @Override
    protected void onMicClosed(ChatRoomMember member, int index) {
        showMenuAt(index, ChatRoomEventType.OPEN_SEAT, ChatRoomEventType.MIC_UNLOCK);
    }

    @Override
    public UserRole getRole() {
        return UserRole.ADMIN;
    }
}
