package chatroom.action;

import android.app.Activity;

import chatroom.UserRole;

/** A platform super admin: every creator right in any room. */
public class SuperAdminActions extends CreatorActions {
    public SuperAdminActions(Activity activity) {
        super(activity);
    }

    @Override
    public UserRole getRole() {
        return UserRole.SUPER_ADMIN;
    }
}
