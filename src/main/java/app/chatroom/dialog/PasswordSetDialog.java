/*
 * Shows a modal dialog for editing the chat room password, filled in with the room's current
 * password. Submit trims the input and refuses an empty value with a hint toast, leaving the
 * dialog open. Any other value closes the dialog. The value is passed to the callback set through
 * setResultCallback only when it differs from the current password.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import chatroom.ChatRoomManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomPasswordSetBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.turtalk.ziya.R;

import callback.ResultCallback;

import toast.ToastUtils;

public class PasswordSetDialog extends BasePickerDialog {
    private ViewChatRoomPasswordSetBinding binding;
    private ResultCallback<String>resultCallback;


    public PasswordSetDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
        mPickerOptions.isDialog = true;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomPasswordSetBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Filling in the current password lets onSubmitClicked detect a submit that changes
        // nothing.
        binding.inputEdit.setText(ChatRoomManager.getInstance().getChatRoomRef().getPassword());
    }

    @Override
    protected void initData() {
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.submit.setOnClickListener(this::onSubmitClicked);
    }

    public void setResultCallback(ResultCallback<String> callback){
        this.resultCallback = callback;
    }

    private void onCancelClicked(View view){
        dismiss();
    }

    /**
     * Example: with current password "abc", the input " abc " trims to "abc", so the dialog closes
     * without calling the callback.
     */
    private void onSubmitClicked(View view) {
        String pwd = binding.inputEdit.getText().toString().trim();
        if(pwd.isEmpty()) {
            ToastUtils.show(context, R.string.chat_room_enter_pwd_hint);
            return;
        }

        // only report a password that differs from the current one
        if(resultCallback != null && !pwd.equals(ChatRoomManager.getInstance().getChatRoomRef().getPassword()))
            resultCallback.onResult(pwd);
        dismiss();
    }

}
