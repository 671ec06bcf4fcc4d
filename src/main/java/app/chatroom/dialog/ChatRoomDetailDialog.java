/*
 * Shows a centered dialog offering the current room user two upgrades: become a room member at the
 * room's member gold price, or open the noble details screen. initData reads the room from
 * ChatRoomManager and wires both buttons. The member button passes the room id to the presenter.
 * The contract's toMember view callback then updates the local seat role, shows a success toast
 * and closes. Presenter errors arrive through showErrorWithStatus as a toast.
 */
package app.chatroom.dialog;

import number.NumberParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.ViewChatRoomEmojiHintBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.turtalk.ziya.R;

import roomsession.MicSeatInfo;
import toast.ToastUtils;
import app.util.StringUtils;
import chatroom.ChatRoomManager;
import chatroom.UserRole;

/**
 * @Description 房间详情弹窗
 */
public class ChatRoomDetailDialog extends BasePickerDialog<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View {

    ViewChatRoomEmojiHintBinding binding;

    public ChatRoomDetailDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.gravity = Gravity.CENTER;
        mPickerOptions.inAnim = R.anim.pickerview_dialog_scale_in;
        mPickerOptions.outAnim = R.anim.pickerview_dialog_scale_out;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initView() {
        // Inflating with attachToRoot true puts the layout straight into the base dialog's
        // contentContainer.
        binding = ViewChatRoomEmojiHintBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initData() {
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
        // With no current room this returns early, so the member text stays unset and neither
        // button gets a listener.
        if (chatRoom == null) return;
        // The member gold price is parsed to a double before formatting, because it arrives as a
        // string.
        binding.toMember.setText(StringUtils.format(R.string.chat_room_to_be_member, NumberParser.parseDouble(chatRoom.getMember_gold())));
        binding.toMember.setOnClickListener(this::onToMemberClick);
        binding.buyVip.setOnClickListener(this::onBuyVipClick);
    }

    private void onToMemberClick(View view) {
        // If no presenter is attached, the tap does nothing and the dialog stays open.
        if (presenter != null)
            presenter.toMember(ChatRoomManager.getInstance().getRoomId());
    }

    private void onBuyVipClick(View view) {
        Intent intent = new Intent(context, NobleDetailsActivity.class);
        context.startActivity(intent);
        dismiss();
    }

    @Override
    public void toMember() {
        // The seat role and role view are only updated when an RTC session exists, but the success
        // toast and dismissal still happen without one.
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            MicSeatInfo info = ChatRoomManager.getInstance().getRtcSession();
            info.setRole(UserRole.MEMBER);
            // The cast requires the dialog to have been built with an Activity context; any other
            // Context throws ClassCastException here.
            ChatRoomManager.getInstance().setRoleView(UserRole.MEMBER, (Activity) context);
        }
        ToastUtils.show(context, R.string.action_success_tips);
        // Checking isShowing avoids dismissing a dialog that is already closed when the callback
        // arrives.
        if (isShowing())
            dismiss();
    }

    @Override
    public void getChatRoomInfo(ChatRoom chatRoom) {

    }

    @Override
    public void giveUpRole() {
    }

    @Override
    public void attention(int rtcUid) {

    }

    @Override
    public void toStickRoom(int type) {

    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.show(context, msg);
    }
}
