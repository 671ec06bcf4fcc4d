/*
 * A picker dialog for choosing how long a chat-room vote lasts. Each of four radio buttons maps to
 * a VoteDuration, and onRadioChecked keeps selectedDuration in step with the checked button.
 * showWithDuration opens the dialog with one button preselected, and submit passes the current
 * choice to the callback and then closes the dialog.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomVoteDurationBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;
import callback.ResultCallback;

import app.util.UserHelper;

public class VoteDurationDialog extends BasePickerDialog {
    private ViewChatRoomVoteDurationBinding binding;
    /**
     * Starts as UNLIMITED, which matches the count0 button that showWithDuration checks by
     * default.
     */
    private VoteDuration selectedDuration = VoteDuration.UNLIMITED;
    private ResultCallback<VoteDuration> callback;

    public VoteDurationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.cancelable = true;
        this.mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomVoteDurationBinding.inflate(
                LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked);
        binding.viewBottom.cancel.setOnClickListener(this::onCancelClicked);
        // The cancel and submit buttons sit in a nested bottom layout binding.
        binding.viewBottom.submit.setOnClickListener(this::onSubmitClicked);
    }

    public void setCallback(ResultCallback<VoteDuration> callback) {
        this.callback = callback;
    }

    private void onRadioChecked(RadioGroup group, int checkedId) {
        // The ids do not match the durations by number: count1 is 3 minutes, count10 is 30 minutes
        // and count100 is one day.
        switch (checkedId) {
            case R.id.count0:
                selectedDuration = VoteDuration.UNLIMITED;
                break;
            case R.id.count1:
                selectedDuration = VoteDuration.THREE_MIN;
                break;
            case R.id.count10:
                selectedDuration = VoteDuration.THIRTY_MIN;
                break;
            case R.id.count100:
                selectedDuration = VoteDuration.ONE_DAY;
                break;
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // With no callback set, submit leaves the dialog open without reporting anything.
        if (callback != null) {
            callback.onResult(selectedDuration);
            dismiss();
        }
    }

    public void showWithDuration(VoteDuration duration) {
        super.show();
        // duration must not be null, because a switch on a null enum throws NullPointerException.
        // Only setChecked is called here, so selectedDuration changes only when onRadioChecked
        // fires for a button whose state changes.
        switch (duration) {
            case THREE_MIN:
                binding.count1.setChecked(true);
                break;
            case THIRTY_MIN:
                binding.count10.setChecked(true);
                break;
            case ONE_DAY:
                binding.count100.setChecked(true);
                break;
            default:
                binding.count0.setChecked(true);
                break;
        }
    }

    /**
     * Each option pairs a display label with a length in minutes, and 0 stands for a vote with no
     * time limit.
     */
    public enum VoteDuration {
        THREE_MIN("3min", 3),
        THIRTY_MIN("30min", 30),
        /**
         * 24 hours × 60 = 1440 minutes.
         */
        ONE_DAY("24h", 1440),
        /**
         * This label comes from a string resource read once, when the enum class is first loaded.
         */
        UNLIMITED(UserHelper.getString(R.string.end_manually), 0);

        String label;
        int minutes;

        VoteDuration(String label, int minutes) {
            this.label = label;
            this.minutes = minutes;
        }

        public String getLabel() {
            return label;
        }

        public int getMinutes() {
            return minutes;
        }
    }
}
