package chatroom.action;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;

import chatroom.UserRole;

/** A room member: like a tourist, but an open seat is taken without the room's seat-auth check. */
public class MemberActions extends TouristChatRoomActions {
    public MemberActions(Activity activity) {
        super(activity);
    }

    @Override
    protected void requestUpSeat(ChatRoomMember member, int index, boolean seatTaken) {
        if (seatTaken) return;
        upSeat(index);
    }

    @Override
    public UserRole getRole() {
        return UserRole.MEMBER;
    }
}
