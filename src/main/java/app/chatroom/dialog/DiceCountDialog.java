/*
 * A picker dialog for choosing how many dice to roll, from 1 to 5. showWithCount opens it with one
 * radio button preselected, and onRadioChecked keeps selectedCount in step with the user's choice.
 * Submit passes that count to the callback set with setCallback and then closes the dialog; cancel
 * just closes it.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomDiceCountBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;
import callback.ResultCallback;

public class DiceCountDialog extends BasePickerDialog {
    private ViewChatRoomDiceCountBinding binding;
    private ResultCallback<Integer> callback;
    /**
     * Always one of 1 to 5: both onRadioChecked and showWithCount write only those values,
     * starting at 1.
     */
    private int selectedCount = 1;

    public DiceCountDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.cancelable = true;
        this.mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        // Passes no view to the base class, so this dialog sets up no contract view.
        return null;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomDiceCountBinding.inflate(
                LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.submit.setOnClickListener(this::onSubmitClicked);
    }

    public void setCallback(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    /**
     * A checked id not listed below leaves selectedCount unchanged.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.count1:
                selectedCount = 1;
                break;
            case R.id.count2:
                selectedCount = 2;
                break;
            case R.id.count3:
                selectedCount = 3;
                break;
            case R.id.count4:
                selectedCount = 4;
                break;
            case R.id.count5:
                selectedCount = 5;
                break;
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // With no callback set, submit does nothing and the dialog stays open, so setCallback
        // should come before showWithCount.
        if (callback != null) {
            callback.onResult(selectedCount);
            dismiss();
        }
    }

    public void showWithCount(int count) {
        // The base show runs before the switch, so binding is used only after the dialog has been
        // shown.
        super.show();
        // Counts outside 1..5 fall back to 1
        switch (count) {
            case 1:
                // selectedCount is set here as well as through the radio listener, because
                // setChecked on a button that is already checked does not fire onRadioChecked. For
                // example, showWithCount(7) takes the default branch and gives 1 even if count1
                // was already checked.
                selectedCount = 1;
                binding.count1.setChecked(true);
                break;
            case 2:
                selectedCount = 2;
                binding.count2.setChecked(true);
                break;
            case 3:
                selectedCount = 3;
                binding.count3.setChecked(true);
                break;
            case 4:
                selectedCount = 4;
                binding.count4.setChecked(true);
                break;
            case 5:
                selectedCount = 5;
                binding.count5.setChecked(true);
                break;
            default:
                selectedCount = 1;
                binding.count1.setChecked(true);
                break;
        }
    }
}
