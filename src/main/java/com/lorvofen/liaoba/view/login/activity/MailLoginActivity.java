/*
 * Email login screen: account and password are checked for emptiness, the password is signed with
 * UserHelper.buildSignature, and the view model's loginByMail is called. createObserver routes the
 * results to onLoginSuccess, which stores the user, broadcasts phone_login within the package and
 * opens MainActivity. Errors go to onLoginFailure, which sends error codes to the ban dialog, the
 * frozen-account dialog or a toast. The forgot-password screen is started for a result that can
 * refill the account field. Unlike the phone screen, there is no country choice and no tap-rate
 * limit.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityMailLoginBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.MailLoginForgetActivity;
import com.turtalk.ziya.R;

import kotlin.Pair;

import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import app.ui.dialog.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.LoginViewModel;

import room.KeyboardUtils;

import toast.ToastUtils;
import analytics.Analytics;
import app.format.Router;

/**
 * Clicks are wired per button with method references in onInit rather than through a shared
 * onClick.
 */
public class MailLoginActivity extends ModelMVVMActivity<ActivityMailLoginBinding, LoginViewModel> {

    /**
     * Error 607 path: if the JSON does not parse, nothing is shown; otherwise the title combines
     * user_no with frozen_time formatted as yyyy-MM-dd HH:mm:ss.
     */
    private void showAccountFrozenDialog(String message) {
        String frozenTime;
        String number;
        String frozenUserId;
        try {
            JSONObject data = new JSONObject(message);
            frozenTime = data.optString("frozen_time", "");
            number = data.optString("user_no", "");
            frozenUserId = data.optString("user_id", "");
        } catch (JSONException e) {
            return;
        }

        View view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null);

        BasePickerDialog dialog = new ConfirmDialog.Builder()
                .setContentView(view)
                .setCancelable(true)
                .setConfirmResButton(R.string.keep_account, v -> {
                    keepAccount(frozenUserId, v);
                })
                .setCancelResButton(R.string.switch_account, this::switchAccount)
                .build(MailLoginActivity.this);

        TextView tips = view.findViewById(R.id.tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3));
        tips.setText(R.string.delete_account_apply_give_up_tips_content);

        TextView tipsTitle = view.findViewById(R.id.tips_title);
        tipsTitle.setText(StringUtils.format(R.string.delete_account_apply_give_up_tips_title, number, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm:ss")));

        dialog.show();
    }

    /**
     * Stores the login state and user before MainActivity starts, and logs the method as email.
     * Unlike the phone screen, it sets no activity result and no ChoseLoginActivity flag.
     */
    private void onLoginSuccess(Pair pair) {
        User user = (User) pair.getSecond();

        UserHelper.putBoolean("isLogin", true);
        UserHelper.saveUserInfo(user);
        Intent intent = new Intent(this, MainActivity.class);

        ToastUtils.show(this, getString(R.string.login_success));

        Intent intent_logSuccess = new Intent("phone_login");
        // Uses the same phone_login action as the phone screen, restricted to this app's package.
        intent_logSuccess.setPackage(getApplication().getPackageName());
        sendBroadcast(intent_logSuccess);

        startActivity(intent);
        Bundle b = new Bundle();
        b.putString("method", "email");
        Analytics.getInstance().logEvent("SC_Login_Login_Method", b);
        finish();
    }

    private void onLoginFailure(Pair pair) {
        ResponseThrowable t = (ResponseThrowable) pair.getSecond();
        // 408 reads the ban details from t.data, while 607 parses t.msg as JSON. 311 shows the
        // frequency toast, and other codes go to generic error handling.
        switch (t.code) {
            case 408:
                showBannedDialog(t.msg, t.data);
                break;
            case 607:
                showAccountFrozenDialog(t.msg);
                break;
            case 311:
                viewModel.showToast(R.string.frequent_operation);
                break;
            default:
                viewModel.onError(t);
                break;
        }
    }

    /**
     * Passes 2 as the second argument, where LoginActivity passes 1; the id comes from the frozen
     * response.
     */
    private void keepAccount(String frozenUserId, View v) {
        viewModel.cancelDeleteAccount(frozenUserId, 2);
    }

    /**
     * Sets the shared static flag before leaving through onBackPressed.
     */
    private void switchAccount(View v) {
        ChoseLoginActivity.loginInProgress = true;
        onBackPressed();
    }

    private void openBannedUrl(String url, View v) {
        String title = null;
        boolean showABar = !UserHelper.isInternalUrl(url);
        Router.openMedia(this, v, url, UserHelper.isVideoUrl(url));
    }

    /**
     * Request code 4353 lets onActivityResult read account_mail back from the forgot-password
     * screen.
     */
    private void openForgetPassword(View v) {
        startActivityForResult(new Intent(MailLoginActivity.this, MailLoginForgetActivity.class), 4353);
    }

    private void onLoginClick(View v) {
        submitLogin();
    }

    /**
     * Error 408 path with the same text rules as the phone screen: type 1 account, type 3 device,
     * any other type generic. Here the dialog cannot be cancelled and has only the confirm button.
     */
    private void showBannedDialog(String defMessage, String message) {
        String tips;
        String imgUrl = "";
        try {
            JSONObject data = new JSONObject(message);
            String frozenTime = data.optString("frozen_time", "");
            // A non-empty user_no goes into the text with an "ID:" prefix and a blank line after it.
            String number = data.optString("user_no", "");
            int type = data.optInt("type", 0);
            String time;
            switch (type) {
                case 1: {
                    time = StringUtils.format(R.string.account_banned_with_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                }
                case 3: {
                    time = StringUtils.format(R.string.device_banned_with_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                }
                default: {
                    time = StringUtils.format(R.string.account_ban_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                }
            }
            if (!frozenTime.isEmpty()) {
                // Example: user_no "123" with a frozen_time gives "ID:123", a blank line, the
                // ban-time line and then the ban hint. An empty frozen_time leaves tips empty, so
                // defMessage is shown.
                tips = (number.isEmpty() ? "" : "ID:" + number + "\n\n") + time + getString(R.string.account_ban_hint);
            } else {
                tips = "";
            }
            imgUrl = data.optString("frozen_url", "");
        } catch (JSONException e) {
            tips = "";
        }

        View view = View.inflate(this, R.layout.dialog_banned_tips, null);

        BasePickerDialog dialog = new ConfirmDialog.Builder()
                .setContentView(view)
                .setCancelable(false)
                .setConfirmResButton(R.string.sure, null)
                .build(this);

        TextView tipsView = view.findViewById(R.id.tips);
        if (TextUtils.isEmpty(tips)) {
            tipsView.setText(defMessage);
        } else {
            tipsView.setText(tips);
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            TextView bannedImgView = view.findViewById(R.id.banned_img);
            bannedImgView.setVisibility(View.VISIBLE);
            // A final copy is needed because imgUrl is reassigned, and a lambda can capture only
            // effectively final locals.
            String finalImgUrl = imgUrl;
            bannedImgView.setOnClickListener(v -> openBannedUrl(finalImgUrl, v));
        }

        dialog.show();
    }

    private void submitLogin() {
        final String account = binding.loginAccount.getText().toString().trim();
        final String pwd = binding.loginPwd.getText().toString().trim();

        // If either field is empty after trimming, the hint is shown and nothing is sent.
        if (UserHelper.isAnyEmpty(new String[]{account, pwd})) {
            ToastUtils.show(this, getString(R.string.login_empty_hint));
            return;
        }
        // Sends the signed password rather than the typed text.
        viewModel.loginByMail(account, UserHelper.buildSignature(pwd));
        KeyboardUtils.hideKeyboard(this);

    }


    @Override
    protected void createObserver() {
        viewModel.getLoginResult().observe(this, loginResult -> {
            onLoginSuccess(loginResult);
        });

        viewModel.getErrorResult().observe(this, errorResult -> {
            onLoginFailure(errorResult);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful forgot-password result with a non-empty account_mail changes the form,
        // and the password field is cleared along with it.
        if (requestCode == 4353 && resultCode == RESULT_OK) {
            if (data != null) {
                String account = data.getStringExtra("account_mail");
                if (!TextUtils.isEmpty(account)) {
                    binding.loginAccount.setText(account);
                    binding.loginPwd.setText("");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the input method using the application context before the base class teardown
        // runs.
        KeyboardUtils.releaseInputMethod(getApplicationContext());
        super.onDestroy();
    }

    @Override
    public void onInit() {
        // Both button listeners are set here and are the only click handlers in this class.
        binding.loginForget.setOnClickListener(this::openForgetPassword);
        binding.loginLogin.setOnClickListener(this::onLoginClick);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.chose_login_mail).build(this);
    }
}
