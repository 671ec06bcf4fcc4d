/*
 * Shows a new-user reward picture, chosen by the app language, with a button that asks the
 * presenter for a recommended room. While the request runs a progress HUD is shown; on a result
 * the user is taken into the room, and on an empty result or an error the HUD and the dialog
 * simply close. Showing the dialog removes the stored show_new_user_reward key.
 */
package app.couple.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.databinding.DialogUerRegisteRewardBinding;
import com.lorvofen.liaoba.model.home.UserRegisterRewardLogic;
import com.lorvofen.liaoba.presenter.home.impl.UserRegisterRewardPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.UserRegisterRewardContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.UserHelper;

import room.RoomNavigator;

public class RegisterRewardDialog extends BasePickerDialog<UserRegisterRewardLogic, UserRegisterRewardPresenterImp> implements UserRegisterRewardContract.View {

    /**
     * Created on the first button tap and then reused, so repeated taps share one HUD.
     */
    SVProgressHUD progressHud;
    private DialogUerRegisteRewardBinding binding;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void initView() {
        binding = DialogUerRegisteRewardBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {
        // English is the default; any language code not listed below keeps it.
        int resId = R.drawable.user_new_reward_en;
        switch (UserHelper.getLanguage2()) {
            case "fa":
                resId = R.drawable.user_new_reward_fa;
                break;
            case "ar":
                resId = R.drawable.user_new_reward_ar;
                break;
            case "tr":
                resId = R.drawable.user_new_reward_tr;
                break;
            case "ur":
                resId = R.drawable.user_new_reward_ur;
                break;
            case "pt":
                resId = R.drawable.user_new_reward_pt;
                break;
            case "in":
                resId = R.drawable.user_new_reward_in;
                break;
            case "th":
                resId = R.drawable.user_new_reward_th;
                break;
            case "vi":
                resId = R.drawable.user_new_reward_vi;
                break;
            case "az":
                resId = R.drawable.user_new_reward_az;
                break;
            case "ko":
                resId = R.drawable.user_new_reward_ko;
                break;
            // "id" and "in" both map to the same drawable.
            case "id":
                resId = R.drawable.user_new_reward_in;
                break;
            case "es":
                resId = R.drawable.user_new_reward_es;
                break;
            case "ru":
                resId = R.drawable.user_new_reward_ru;
                break;
            case "hi":
                resId = R.drawable.user_new_reward_hi;
                break;
        }
        binding.img.setImageDrawable(ResourceUtils.getDrawable(context, resId));
        binding.activeReward.setOnClickListener(this::onRewardButtonClicked);
    }

    /**
     * Shows the HUD before asking the presenter; if there is no presenter, the HUD stays up with
     * no request sent.
     */
    private void onRewardButtonClicked(View view) {
        if (progressHud == null) {
            progressHud = new SVProgressHUD(context);
        }
        progressHud.showWithStatus(context.getString(R.string.loading));
        if (presenter != null) {
            presenter.getRecommendRoom();
        }
    }

    @Override
    protected void initOptions() {
        // Neither back nor an outside touch closes the dialog, so the button flow is how it ends.
        mPickerOptions.cancelOnTouchOutside = false;
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
    }

    @Override
    public void show() {
        super.show();
        // Removes the stored show_new_user_reward key each time the dialog is shown.
        UserHelper.removeKey("show_new_user_reward");
    }

    public RegisterRewardDialog(Context context) {
        super(context);
    }

    @Override
    public void getRecommendRoom(ChatRoom room) {
        // A null room or an empty room id closes everything without navigating.
        if (room == null || TextUtils.isEmpty(room.getRoom_id())) {
            if (progressHud != null) {
                progressHud.dismissImmediately();
            }
            dismiss();
            return;
        }
        // Navigation starts before the HUD and dialog close, so the room opens from this dialog's
        // context.
        RoomNavigator.enterRoom(context, room.getRoom_id());
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHud != null) {
            progressHud.dismissImmediately();
        }
        dismiss();
    }
}
