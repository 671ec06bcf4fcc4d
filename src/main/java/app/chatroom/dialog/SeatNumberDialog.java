/*
 * Lets the user pick how many seats to open (0, 1 or 2) from a radio group. showWithSelection
 * shows the dialog and preselects from the current count. Confirm reports selectedCount through
 * the callback and closes.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomSetSeatNumberBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import callback.ResultCallback;

/**
 * 设置默认座位模式 - 选择麦位开放数量
 */
public class SeatNumberDialog extends BasePickerDialog {

    private ViewChatRoomSetSeatNumberBinding binding;
    /**
     * Starts at 0, matching close_mode, until a radio choice or showWithSelection changes it.
     */
    private int selectedCount = 0;
    private ResultCallback<Integer> callback;

    public SeatNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cancelOnTouchOutside = false;
        mPickerOptions.gravity = animGravity = Gravity.CENTER;
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomSetSeatNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initData() {
        binding.radioGroup.setOnCheckedChangeListener(this::onCountChanged);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCountChanged(RadioGroup group, int checkedId) {
        // An unmatched id leaves the previous count in place.
        if (checkedId == R.id.close_mode) selectedCount = 0;
        else if (checkedId == R.id.count1) selectedCount = 1;
        else if (checkedId == R.id.count2) selectedCount = 2;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Without a callback, confirm does nothing and the dialog stays open.
        if (callback != null) {
            callback.onResult(selectedCount);
            dismiss();
        }
    }

    public void setCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    /**
     * 根据当前已开放的座位数量预选对应模式
     *
     * @param currentSeatCount 当前开放的座位数
     */
    public void showWithSelection(int currentSeatCount) {
        // The dialog is shown before the buttons are checked. Any count above 1 selects count2;
        // for example, 5 gives selectedCount 2. A negative count also falls to the default case
        // and gives 2.
        super.show();
        switch (currentSeatCount) {
            case 0:
                selectedCount = 0;
                binding.closeMode.setChecked(true);
                break;
            case 1:
                selectedCount = 1;
                binding.count1.setChecked(true);
                break;
            default:
                selectedCount = 2;
                binding.count2.setChecked(true);
                break;
        }
    }
}
