/*
 * Lets the user pick how many people may vote: 1, 10, 100 or unlimited, where unlimited is stored
 * as the localized "unlimited" string. The radio group keeps selectedValue in step with the
 * checked button. showWithCount maps an incoming number onto a button and defaults to unlimited.
 * Submit sends the string to the callback and then closes the dialog, but does nothing when no
 * callback is set.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteNumberBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.UserHelper;
import callback.ResultCallback;

/**
 * 投票人数选择
 */
public class VoteNumberDialog extends BasePickerDialog {

    private ViewChatRoomVoteNumberBinding binding;
    private ResultCallback<String> callback;

    /**
     * Starts as the localized unlimited text, so submitting without touching the radio group
     * reports unlimited.
     */
    private String selectedValue = UserHelper.getString(R.string.unlimited);

    public VoteNumberDialog(Context context) {
        super(context);
    }

    /**
     * Maps each radio id to its value; an id that matches none of the cases keeps the previous
     * selection.
     */
    private void onRadioChanged(RadioGroup group, int checkedId){
        switch (checkedId){
            case R.id.count1:
                selectedValue = "1";
                break;
            case R.id.count10:
                selectedValue = "10";
                break;
            case R.id.count100:
                selectedValue = "100";
                break;
            case R.id.count0:
                selectedValue = UserHelper.getString(R.string.unlimited);
                break;
            default:break;
        }
    }

    private void onCancelClick(View view){
        dismiss();
    }
    private void onSubmitClick(View view){
        // Without a callback the dialog stays open, since dismiss() is called only inside this
        // branch.
        if (callback != null){
            callback.onResult(selectedValue);
            dismiss();
        }
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomVoteNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChanged);
        binding.bottomView.cancel.setOnClickListener(this::onCancelClick);
        binding.bottomView.submit.setOnClickListener(this::onSubmitClick);
    }

    public void setCallback(ResultCallback<String> listener){
        callback = listener;
    }

    public void showWithCount(int count)
    {
        // The dialog is shown first, and the radio buttons are checked after that.
        super.show();
        switch (count){
            case 1:
                selectedValue = "1";
                binding.count1.setChecked(true);
                break;
            case 10:
                selectedValue = "10";
                binding.count10.setChecked(true);
                break;
            case 100:
                selectedValue = "100";
                binding.count100.setChecked(true);
                break;
            // Any count other than 1, 10 or 100, such as 50, falls through to unlimited and checks
            // count0.
            case 0:
            default:
                selectedValue = UserHelper.getString(R.string.unlimited);
                binding.count0.setChecked(true);
                break;
        }
    }

    @Override
    protected void initOptions() {
        // Dims the screen behind the dialog and applies the normal chat room dialog style.
        mPickerOptions.dimEnabled = true;
        mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }


    @Override
    protected BaseView getBaseView() {
        return null;
    }
}
