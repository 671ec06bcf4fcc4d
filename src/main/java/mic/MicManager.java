package mic;

import android.text.TextUtils;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.util.UserHelper;
import chatroom.ChatRoomManager;
import chatroom.UserRole;

/**
 * Decides, from the user's role in the room and the seat's state, what a tap on a seat or a user
 * may lead to, and tells the role's action handler through a callback.
 */
public class MicManager {

    public interface MicCallback {
        /** The seat holds someone: show their card with these rights. */
        void onDetail(boolean canManageSeat, boolean canMute);

        /** The seat is free: ask to go up; seatTaken is true when the user already sits elsewhere. */
        void onRequest(boolean seatTaken);

        /** The seat is closed. */
        void close();
    }

    public interface UserInfoCallback {
        void onChange(boolean canManageSeat, boolean canKick, boolean canMute);
    }

    public boolean isOnMic(String userId) {
        return ChatRoomManager.getInstance().isUserOnSeat(userId);
    }

    /** A taken seat shows its user, a closed seat (status 2, as SeatView reads it) its menu, a free seat can be taken. */
    public void showMicDialog(ChatRoomMember member, MicCallback callback) {
        if (member == null || callback == null) return;
        boolean manager = isManager();
        if (!TextUtils.isEmpty(member.getUser_id())) {
            callback.onDetail(manager, manager);
        } else if (member.getStatus() == 2) {
            // a closed seat
            callback.close();
        } else {
            callback.onRequest(isOnMic(UserHelper.getUserId()));
        }
    }

    /** A manager may kick only users of a lower role, and never themself. */
    public void showUserInfo(ChatRoomUser user, UserInfoCallback callback) {
        if (user == null || callback == null) return;
        boolean manager = isManager();
        boolean self = TextUtils.equals(user.getId(), UserHelper.getUserId());
        boolean canKick = manager && !self && ChatRoomManager.getInstance().getUserRole() > user.getUser_type();
        callback.onChange(manager && isOnMic(user.getId()), canKick, manager && !self);
    }

    private boolean isManager() {
        return UserHelper.isSuperAdmin() || ChatRoomManager.getInstance().getUserRole() >= UserRole.ADMIN.getLevel();
    }
}
