/*
 * Offers three permission choices for a member (admin, member, cancel), each mapped to a
 * ChatRoomEventType. showForRole sets whether the admin option is visible, stores the listener and
 * shows the dialog. A tap dismisses first and then reports the chosen event type. The admin option
 * appears when the passed role is CREATOR or when the current user is the creator of the room they
 * are in.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.turtalk.ziya.R;

import app.util.UserHelper;
import chatroom.ChatRoomManager;
import chatroom.UserRole;
import chatroom.action.ChatRoomEventType;

/**
 * 成员控制 - 权限设置
 */
public class MemberControlDialog extends BasePickerDialog implements View.OnClickListener {

    private TextView adminView;
    private MemberAuthListener listener;

    public interface MemberAuthListener {
        void onAuthSelected(ChatRoomEventType eventType);
    }

    public MemberControlDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.view_chat_room_member_control_picker, contentContainer);
        adminView = contentView.findViewById(R.id.chat_room_auth_admin);
        TextView memberView = contentView.findViewById(R.id.chat_room_auth_member);
        TextView cancelView = contentView.findViewById(R.id.chat_room_auth_cancel);
        adminView.setOnClickListener(this);
        memberView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * 根据操作者角色决定是否展示"设置管理员"选项
     *
     * @param currentRole 操作者当前角色
     * @param listener    权限选择回调
     */
    public void showForRole(UserRole currentRole, MemberAuthListener listener) {
        if (currentRole == UserRole.CREATOR)
            adminView.setVisibility(View.VISIBLE);
        else
            adminView.setVisibility(View.GONE);

        // This check can only switch the admin option on, overriding a GONE from the role test. It
        // needs getChatRoomRef to be non-null whenever isInRoom is true.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoomRef().getCreater().equals(UserHelper.getUserId()))
            adminView.setVisibility(View.VISIBLE);

        // The listener is stored before show, so any tap after the dialog appears reaches it.
        this.listener = listener;
        show();
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.cancelOnTouchOutside = true;
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes before the null check, so every tap closes the dialog even when no
        // listener is set.
        dismiss();
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.chat_room_auth_admin:
                listener.onAuthSelected(ChatRoomEventType.MEMBER_CONTROL_AUTH_ADMIN);
                break;
            case R.id.chat_room_auth_member:
                listener.onAuthSelected(ChatRoomEventType.MEMBER_CONTROL_AUTH_MEMBER);
                break;
            case R.id.chat_room_auth_cancel:
                listener.onAuthSelected(ChatRoomEventType.MEMBER_CONTROL_AUTH_CANCEL);
                break;
        }
    }
}
