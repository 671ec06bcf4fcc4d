package chatroom.action;

import android.app.Activity;

import chatroom.UserRole;

/** The room's creator: an admin who also owns the room's settings. */
public class CreatorActions extends AdminActions {
    public CreatorActions(Activity activity) {
        super(activity);
    }

    @Override
    public void openManage() {
        openRoomSettings();
    }

    @Override
    public UserRole getRole() {
        return UserRole.CREATOR;
    }
}
