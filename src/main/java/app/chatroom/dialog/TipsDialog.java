/*
 * Shows a centered tip message with submit and cancel buttons. Each show variant shows the dialog,
 * sets the text and wires submit to call the listener with "1" before dismissing. showWithCancel
 * also routes cancel to a second callback; the other variants make cancel a plain dismiss.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomTipsBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DialogUtils;

/**
 * 提示弹窗
 */
public class TipsDialog extends BasePickerDialog {

    private ViewChatRoomTipsBinding tipsBinding;
    DialogUtils.DialogCallback pendingListener;

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        tipsBinding = ViewChatRoomTipsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Cancel starts as a plain dismiss. showWithCancel replaces it, and a later showResId or
        // showText resets it.
        tipsBinding.cancel.setOnClickListener(this::onDismissClick);
    }

    @Override
    protected void initData() {
    }

    public void setCallback(DialogUtils.DialogCallback listener) {
        pendingListener = listener;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    public void showResId(int messageResId, DialogUtils.DialogCallback listener) {
        // super.show() runs before the text and buttons are set, so they are filled while the
        // dialog is already showing.
        super.show();
        pendingListener = listener;
        // Resolves the resource id to a string through the dialog's context.
        tipsBinding.tips.setText(context.getString(messageResId));
        tipsBinding.cancel.setOnClickListener(this::onDismissClick);
        tipsBinding.submit.setOnClickListener(view -> {
            if (listener != null) {
                // The callback always receives the fixed argument "1" on submit.
                listener.getString("1");
            }
            dismiss();
        });
    }

    public void showText(String message, DialogUtils.DialogCallback listener) {
        super.show();
        tipsBinding.cancel.setOnClickListener(this::onDismissClick);
        pendingListener = listener;
        tipsBinding.tips.setText(message);
        tipsBinding.submit.setOnClickListener(view -> {
            if (listener != null) {
                listener.getString("1");
            }
            dismiss();
        });
    }

    public void showWithCancel(String message, DialogUtils.DialogCallback listener, DialogUtils.DialogCallback cancelListener) {
        super.show();
        pendingListener = listener;
        tipsBinding.tips.setText(message);
        // The lambda captures the listener parameter rather than pendingListener, so calling
        // setCallback afterwards does not change what submit calls.
        tipsBinding.submit.setOnClickListener(view -> {
            if (listener != null) {
                listener.getString("1");
            }
            dismiss();
        });
        tipsBinding.cancel.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.getString("1");
            }
            dismiss();
        });
    }

    @Override
    protected void initOptions() {
        // An outside touch does not close the dialog; only submit or cancel does.
        mPickerOptions.cancelOnTouchOutside = false;
        mPickerOptions.gravity = animGravity = Gravity.CENTER;
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }
}
