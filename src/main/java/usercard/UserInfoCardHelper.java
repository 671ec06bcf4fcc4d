package usercard;

import android.app.Activity;
import android.text.TextUtils;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;

/** Opens the profile card of a member tapped in the room. */
public class UserInfoCardHelper {

    private final Activity activity;

    public UserInfoCardHelper(Activity activity) {
        this.activity = activity;
    }

    /** Members without a user id (empty seats) open nothing. */
    public void show(ChatRoomMember member) {
        if (member == null || TextUtils.isEmpty(member.getUser_id())) return;
        UserDetailActivity.start(activity, member.getUser_id());
    }
}
