/*
 * Lets a room operator choose how long a kicked user is barred, as an absolute Unix time in
 * seconds. Each radio choice recomputes expireTime from the current clock. Submit hands that value
 * to the DurationListener and closes. The permanent option is only made visible for the room
 * creator or a super admin.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomKillOutOfRoomPickerBinding;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.UserHelper;
import toast.ToastUtils;
import chatroom.ChatRoomManager;

/**
 * 踢出房间 - 时长选择
 * 用于控制用户被踢出房间后的禁入时长
 */
public class KillOutOfRoomDialog extends BasePickerDialog {

    private ViewChatRoomKillOutOfRoomPickerBinding binding;
    /**
     * Seconds are derived as milliseconds divided by 1000; the default expiry is 300 seconds after
     * the dialog is constructed.
     */
    private long expireTime = DateUtils.currentTimeMillis() / 1000 + 300;
    private DurationListener durationListener;

    public interface DurationListener {
        void onDurationSelected(long value);
    }

    public KillOutOfRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected void initOptions() {
        // A fresh PickerOptions replaces whatever the base class held, so only the fields set here
        // differ from defaults.
        mPickerOptions = new PickerOptions();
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
        binding = ViewChatRoomKillOutOfRoomPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // 仅房主或超级管理员可以选择永久踢出
        if (ChatRoomManager.getInstance().isCreator() || UserHelper.isSuperAdmin())
            binding.killForever.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChanged);
        // 默认选中 300 秒一档
        binding.radioGroup.check(R.id.kill_twenty_five_minutes);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onSubmitClick);
    }

    private void onDurationChanged(RadioGroup group, int checkedId) {
        // Each case stores now plus an offset, fixed at the moment of selection rather than
        // submission. For example, kill_seven_days adds 7*24*3600 = 604800 and kill_forever adds
        // 86400*365*10 = 315360000 (about ten years), both within int range. An unmatched id
        // leaves expireTime unchanged.
        switch (checkedId) {
            case R.id.kill_one_hours:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 3600;
                break;

            case R.id.kill_twenty_five_minutes:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 300;
                break;
            case R.id.kill_twenty_four_hours:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 24 * 3600;
                break;

            case R.id.kill_seventy_hours:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 3 * 24 * 3600;
                break;

            case R.id.kill_seven_days:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 7 * 24 * 3600;
                break;

            case R.id.kill_thirty_day:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 30 * 24 * 3600;
                break;

            case R.id.kill_forever:
                expireTime = DateUtils.currentTimeMillis() / 1000 + 86400 * 365 * 10;
                break;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {
        // A negative value shows the hint toast and keeps the dialog open without notifying the
        // listener.
        if (expireTime < 0) {
            ToastUtils.show(context, R.string.chat_room_operation_kill_out_of_room_hint);
            return;
        }
        // Without a listener, submit only closes the dialog.
        if (durationListener != null)
            durationListener.onDurationSelected(expireTime);
        dismiss();
    }

    public void setDurationListener(DurationListener listener) {
        this.durationListener = listener;
    }
}
