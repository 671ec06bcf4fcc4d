/*
 * Shows a centered dialog for a two-sided PK match in a chat room, with cancelable off and a
 * transparent background, built from the pk info of the room held by ChatRoomManager. A show with
 * forcedRefresh fills avatars, names, IDs and gift thumbnails and restarts a countdown for the
 * match's total seconds. Every show that is not ignored resets the progress bar and then applies
 * the stored scores, and updateScore can push later ones. isUserRoomSide decides which slot the
 * user side takes, and scores are swapped to match. The callback gets 1 when the countdown ends
 * and 2 on a normal dismiss; dismissQuietly and release skip it.
 */
package app.chatroom.pk;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.databinding.ViewChatRoomPkPlatformBinding;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import chatroom.ChatRoomManager;

import com.bumptech.glide.Glide;

import app.util.ResourceUtils;
import app.util.DialogUtils;

import room.RoomNavigator;

import callback.ResultCallback;

import com.bumptech.glide.RequestManager;

public class PkDialog extends BasePickerDialog {
    private ViewChatRoomPkPlatformBinding binding;
    /**
     * Receives 1 when the countdown finishes and 2 when dismiss runs; set to null by release,
     * after which neither is reported.
     */
    private ResultCallback<Integer> resultCallback;
    private RequestManager imageLoader;
    /**
     * Created on the first forced refresh and replaced by a fresh instance on each later one;
     * release cancels it but keeps the reference.
     */
    private CountDownTimer countDownTimer;

    public PkDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void initView() {
        // Attaches the layout directly to the base dialog's contentContainer; every other method
        // reads views through this binding.
        binding = ViewChatRoomPkPlatformBinding.inflate(LayoutInflater.from(context), this.contentContainer, true);
        imageLoader = Glide.with(context);
    }

    @Override
    protected void bindListeners() {
        // The minimize button routes through the overridden dismiss, so it reports 2 to the
        // callback like any normal close.
        binding.mini.setOnClickListener(this::onMiniClick);
    }


    public void release() {
        resultCallback = null;
        // Cancelling stops further ticks and prevents onFinish from reporting 1 later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void dismissQuietly() {
        // Calls the base dismiss directly so the dialog closes without reporting 2.
        super.dismiss();
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Arguments always arrive in user-then-attack order while the bar takes slot 1 then slot 2. On
     * the attack side they are swapped: user 30 and attack 50 are passed as (50, 30), so each
     * score stays under its own avatar.
     */
    public void updateScore(int userScore, int attackScore) {
        if (isUserRoomSide()) {
            binding.pkProgress.updateScores(userScore, attackScore);
        } else {
            binding.pkProgress.updateScores(attackScore, userScore);
        }
    }

    @Override
    public void dismiss() {
        // Closes first and only then reports 2, so the listener runs after the dialog is already
        // gone.
        super.dismiss();
        if (resultCallback != null) {
            resultCallback.onResult(2);
        }

    }

    @Override
    protected void initOptions() {
        mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
        mPickerOptions.gravity = Gravity.CENTER;
        // With cancelable off, closing goes through the minimize button or code calling dismiss.
        mPickerOptions.cancelable = false;
        mPickerOptions.decorViewId = R.id.dialog_decor;
        mPickerOptions.isDialog = true;

        animGravity = Gravity.CENTER;
    }

    public void show(boolean forcedRefresh) {
        // A call while already visible does nothing, so it neither refreshes the profiles nor
        // restarts the timer.
        if (isShowing()) {
            return;
        }
        super.show();
        // Resets the bar to 0:0 before updateView applies the real scores. If there is no pk info
        // or its id is empty, the bar stays at 0:0.
        binding.pkProgress.updateScores(0, 0);
        updateView(forcedRefresh);
    }


    private void updateView(boolean forcedRefresh) {
        // Reads the pk info fresh from ChatRoomManager on every call instead of caching it, so
        // scores reflect the room's current data.
        PkInfoBean bean = ChatRoomManager.getInstance().getChatRoomRef() != null
                ? ChatRoomManager.getInstance().getChatRoomRef().getPk_info() : null;
        if (bean == null) {
            return;
        }
        // An empty pk id returns before anything is touched, including the scores.
        if (TextUtils.isEmpty(bean.getPk_id())) {
            return;
        }
        if (forcedRefresh) {
            // On the user side, user fields fill slot 1 and attack fields fill slot 2; otherwise
            // the two are mirrored. Each avatar gets a click handler that matches the person shown
            // in that slot.
            if (isUserRoomSide()) {
                if (imageLoader != null) {
                    imageLoader.load(bean.getUser_avatar()).into(binding.userAvatar1);
                }
                binding.userName1.setText(bean.getUser_nickname());
                // Prefixes "ID:" only when the number is non-empty; otherwise the label is cleared
                // to blank.
                binding.userRoom1.setText(TextUtils.isEmpty(bean.getUser_no()) ? "" : ("ID:" + bean.getUser_no()));
                binding.userAvatar1.setOnClickListener(view -> onUserAvatarClick(bean, view));

                if (imageLoader != null) {
                    imageLoader.load(bean.getAttack_avatar()).into(binding.userAvatar2);
                }
                binding.userName2.setText(bean.getAttack_nickname());
                binding.userRoom2.setText(TextUtils.isEmpty(bean.getAttack_user_no()) ? "" : ("ID:" + bean.getAttack_user_no()));
                binding.userAvatar2.setOnClickListener(view -> onOpponentAvatarClick(bean, view));
            } else {
                if (imageLoader != null) {
                    imageLoader.load(bean.getUser_avatar()).into(binding.userAvatar2);
                }
                binding.userName2.setText(bean.getUser_nickname());
                binding.userRoom2.setText(TextUtils.isEmpty(bean.getUser_no()) ? "" : ("ID:" + bean.getUser_no()));
                // Here the user side sits in slot 2, so tapping it asks to leave and enter the
                // user's room instead of opening a profile card.
                binding.userAvatar2.setOnClickListener(view -> onSelfAvatarClick(bean, view));

                if (imageLoader != null) {
                    imageLoader.load(bean.getAttack_avatar()).into(binding.userAvatar1);
                }
                binding.userName1.setText(bean.getAttack_nickname());
                binding.userRoom1.setText(TextUtils.isEmpty(bean.getAttack_user_no()) ? "" : ("ID:" + bean.getAttack_user_no()));
                binding.userAvatar1.setOnClickListener(view -> onAttackAvatarClick(bean, view));
            }

            if (imageLoader != null) {
                // An all-gift match shows the bundled default drawable on both sides; otherwise
                // both slots load the same thumb. The whole block is skipped when imageLoader is
                // null.
                if (bean.isAllGift()) {
                    binding.giftThumb1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_pk_default_gift2));
                    binding.giftThumb2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_pk_default_gift2));
                } else {
                    imageLoader.load(bean.getThumb()).into(binding.giftThumb1);
                    imageLoader.load(bean.getThumb()).into(binding.giftThumb2);
                }
            }


            if (countDownTimer == null) {
                // The 1000L factor makes the millisecond product a long; the timer ticks once per
                // second.
                countDownTimer = new CountDownTimer(bean.getTotal_time() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Formats as MM:SS. For example, 125500 ms gives 125 s, so minutes 2 and
                        // seconds 5, shown as "02:05". Minutes are not capped at 59, so 3600 s
                        // shows "60:00".
                        long totalSecs = millisUntilFinished / 1000;
                        long minutes = (totalSecs / 60);
                        String m = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
                        long seconds = totalSecs % 60;
                        String s = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
                        if (binding != null)
                            binding.tvCountdown.setText(m + ":" + s);
                    }

                    @Override
                    public void onFinish() {
                        // On expiry the label switches to the settlement text and the callback
                        // gets 1. Both steps are guarded against a null binding or callback.
                        if (binding != null)
                            binding.tvCountdown.setText(R.string.pk_in_settlement);
                        if (resultCallback != null)
                            resultCallback.onResult(1);
                    }
                };
            } else {
                // Cancels the old timer before replacing it, so only one countdown runs and only
                // one onFinish can report 1.
                countDownTimer.cancel();
                countDownTimer = new CountDownTimer(bean.getTotal_time() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long totalSecs = millisUntilFinished / 1000;
                        long minutes = (totalSecs / 60);
                        String m = minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes);
                        long seconds = totalSecs % 60;
                        String s = seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds);
                        if (binding != null)
                            binding.tvCountdown.setText(m + ":" + s);
                    }

                    @Override
                    public void onFinish() {
                        if (binding != null)
                            binding.tvCountdown.setText(R.string.pk_in_settlement);
                        if (resultCallback != null)
                            resultCallback.onResult(1);
                    }
                };
            }
            // Runs only on a forced refresh; a non-forced show leaves any existing timer as it is.
            countDownTimer.start();
        }
        // Runs on every call, forced or not, so a plain show still updates the bar with the stored
        // scores.
        updateScore(bean.getUser_score(), bean.getAttack_score());
    }

    // user 一方显示在左侧：当前房间为 user_room，或 user_room 与 attach_room 相同
    private boolean isUserRoomSide() {
        PkInfoBean bean = null;
        if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
            bean = ChatRoomManager.getInstance().getChatRoomRef().getPk_info();
        }
        // Returns false when there is no pk info. updateView and updateScore each call this
        // separately, so both read the same live room state.
        return bean != null && (bean.getUser_room().equals(ChatRoomManager.getInstance().getRoomId()) || bean.getUser_room().equals(bean.getAttach_room()));
    }

    private static void onUserAvatarClick(PkInfoBean bean, View view) {
        // Opens the user card through the room's role view; does nothing if no role view is
        // registered.
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().onUserClick(new ChatRoomUser(bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar()));
        }
    }

    private void onSelfAvatarClick(PkInfoBean bean, View view) {
        // After confirmation, it first finishes the current ChatRoomActivity when that is the
        // context, then exits the room, then enters the user's room with its text room.
        DialogUtils.showConfirmDialog(context, context.getString(R.string.chat_room_enter_hint), (text) -> {
            if (context instanceof ChatRoomActivity) {
                ((ChatRoomActivity) context).finish();
            }
            ChatRoomManager.getInstance().exitRoom();
            RoomNavigator.enterRoom(context, bean.getUser_room(), bean.getUser_text_room(), "");
        });
    }


    private void onOpponentAvatarClick(PkInfoBean bean, View view) {
        // A matching attach room means the opponent shares this room, so their card opens.
        // Otherwise a confirmation offers to switch into attach_room.
        if (bean.getUser_room().equals(bean.getAttach_room())) {
            if (ChatRoomManager.getInstance().getRoleView() != null)
                ChatRoomManager.getInstance().getRoleView().onUserClick(new ChatRoomUser(bean.getAttack_id(), bean.getAttack_nickname(), bean.getAttack_avatar()));
        } else {
            DialogUtils.showConfirmDialog(context, context.getString(R.string.chat_room_enter_hint), (text) -> {
                if (context instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) context).finish();
                }
                ChatRoomManager.getInstance().exitRoom();
                RoomNavigator.enterRoom(context, bean.getAttach_room(), bean.getAttack_text_room(), "");
            });
        }

    }

    private static void onAttackAvatarClick(PkInfoBean bean, View view) {
        // Same as the user handler but builds the card from the attack fields.
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().onUserClick(new ChatRoomUser(bean.getAttack_id(), bean.getAttack_nickname(), bean.getAttack_avatar()));
        }
    }

    private void onMiniClick(View view) {
        dismiss();
    }

}
