/*
 * A finger-guessing challenge dialog, set against one chat-room user and tied to a gift offer. On
 * show it sizes its layout to the screen and fills in both players' avatars, names and sex icons
 * along with the gift. The user picks a gesture with the radio group, and pressing start sends
 * that choice, the room id, the offer and the target through the presenter. The presenter answers
 * through getFingerVsResult, which closes the dialog, or through showErrorWithStatus, which shows
 * a toast.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;
import com.lorvofen.liaoba.databinding.ViewChatRoomFingerGuessingVsDialogBinding;
import com.lorvofen.liaoba.model.chatRoom.FingerGuessingVsLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.FingerGuessingVsPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import toast.ToastUtils;

import chatroom.ChatRoomManager;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

public class FingerGuessingDialog
        extends BasePickerDialog<FingerGuessingVsLogic,
        FingerGuessingVsPresenterImp> implements FingerGuessingVsDialogContract.View {
    private ViewChatRoomFingerGuessingVsDialogBinding binding;
    private FingerGuessingCallback callback;
    /**
     * The game offer; fillViews reads its gift thumbnail and gift number.
     */
    private ChatRoomMessage.FingerGuessing guessing;
    private RequestManager imageLoader;
    private ChatRoomUser targetUser;
    /**
     * 0 means no gesture chosen yet. onFingerChecked sets it to 1, 2 or 3, and submitChoice
     * refuses to go on while it is below 1.
     */
    private int selectedFinger = 0;

    public FingerGuessingDialog(Context context, ChatRoomUser user, ChatRoomMessage.FingerGuessing info) {
        super(context);
        imageLoader = Glide.with(context);
        targetUser = user;
        guessing = info;
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.gravity = Gravity.CENTER;
        this.animGravity = Gravity.CENTER;
        this.mPickerOptions.cancelable = false;
        this.mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
    }

    @Override
    protected BaseView getBaseView() {
        // Returns itself as the contract view, so presenter results come back to getFingerVsResult
        // and showErrorWithStatus.
        return this;
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomFingerGuessingVsDialogBinding.inflate(
                LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        binding.fingerRadioGroup.setOnCheckedChangeListener(this::onFingerChecked);
        binding.toVs.setOnClickListener(this::onStartClicked);
    }

    public void setCallback(FingerGuessingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        super.show();
        // Screen width minus 32dp of margin
        ViewGroup.LayoutParams layoutParams = binding.baseLayout.getLayoutParams();
        // For example, on a 1080px-wide screen where 32dp is 96px, the layout becomes 984px wide.
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F);
        binding.baseLayout.setLayoutParams(layoutParams);
        // Views are filled on each show, after super.show(), so the binding already exists.
        fillViews();
    }

    private void fillViews() {
        // The left side shows the current user from UserHelper, and the right side shows
        // targetUser.
        imageLoader.load(UserHelper.getAvatar()).into(binding.mineAvatar);
        binding.mineName.setText(UserHelper.getUserName());
        binding.mineSex.setImageDrawable(UserHelper.getSexIcon(UserHelper.getSex()));
        imageLoader.load(targetUser.getAvatar()).into(binding.targetAvatar);
        binding.targetName.setText(targetUser.getName());
        binding.targetSex.setImageDrawable(UserHelper.getSexIcon(targetUser.getSex()));
        // The gift image takes its thumbnail and count from the offer; the empty string is passed
        // as the third argument.
        ViewUtils.loadGiftImage(context, binding.giftImage, "", guessing.getGift_thumb(), guessing.getGift_number());
    }

    private void onFingerChecked(RadioGroup group, int checkedId) {
        // The radio order and the submitted values differ: finger_a sends 2, finger_b sends 1,
        // finger_c sends 3.
        switch (checkedId) {
            case R.id.finger_a:
                selectedFinger = 2;
                break;
            case R.id.finger_b:
                selectedFinger = 1;
                break;
            case R.id.finger_c:
                selectedFinger = 3;
                break;
        }
    }

    private void onStartClicked(View view) {
        submitChoice();
    }

    private void submitChoice() {
        // Requires wealth level 5 or above
        if (UserHelper.getWealthLevel() < 5) {
            DialogUtils.showTipDialog(context,
                    StringUtils.format(R.string.auth_wealth_level, "5"),
                    true);
            return;
        }

        if (selectedFinger < 1) {
            ToastUtils.show(context,
                    R.string.chat_room_game_chose_finger_hint);
            return;
        }
        if (presenter != null) {
            // The request goes out only once a presenter is attached; without one, pressing start
            // has no effect.
            presenter.toFingerPk(
                    ChatRoomManager.getInstance().getRoomId(),
                    selectedFinger,
                    guessing, targetUser);
        }
    }

    @Override
    public void getFingerVsResult(FingerGuessingVsResult result) {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void showErrorWithStatus(String str) {
        ToastUtils.show(context, str);
    }

    public interface FingerGuessingCallback {
    }
}
