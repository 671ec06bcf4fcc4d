/*
 * Phone-number login screen: the user picks a country dial code, enters an account and password,
 * and taps login, which calls the view model's loginByMobile with a signed password.
 * createObserver connects the view model's login and error results to onLoginSuccess and
 * onLoginFailure. Success stores the user and moves on to MainActivity, while failure sends server
 * error codes to the ban dialog, the frozen-account dialog or a toast. The selected country is
 * shared state: the constructor sets a default, onInit and CountrySelectActivity results replace
 * it, and each login reads it. Login taps also update static flags on ChoseLoginActivity that
 * drive the tap-rate limit.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityLoginBinding;
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.main.activity.LoginFeedbackActivity;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity;
import com.turtalk.ziya.R;

import kotlin.Pair;

import app.util.StarChatCache;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import app.ui.dialog.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.LoginViewModel;

import room.KeyboardUtils;

import app.format.ConfigData;
import app.format.Router;

import com.bumptech.glide.Glide;
import toast.ToastUtils;
import analytics.Analytics;

/**
 * Implements View.OnClickListener so that one onClick handles the login, forgot-password and
 * country buttons, dispatching by view id.
 */
public class LoginActivity extends ModelMVVMActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Holds the dial code sent with each login; while it is null, updateCountryDisplay leaves the
     * area code and flag as they are.
     */
    private CountryBean selectedCountry;

    public LoginActivity() {
        selectedCountry = ConfigData.getDefaultCountry();
    }

    /**
     * Error 607 path. The message must be JSON with frozen_time, user_no and user_id, and if it
     * does not parse, no dialog is shown. The title combines the user number with frozen_time
     * formatted as yyyy-MM-dd HH:mm:ss.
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
                    // The lambda captures the user_id parsed above, so the keep action targets the
                    // account named in this response.
                    keepAccount(frozenUserId, v);
                })
                .setCancelResButton(R.string.switch_account, this::switchAccount)
                .build(LoginActivity.this);

        TextView tips = view.findViewById(R.id.tips);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3));
        tips.setText(R.string.delete_account_apply_give_up_tips_content);

        TextView tipsTitle = view.findViewById(R.id.tips_title);
        tipsTitle.setText(StringUtils.format(R.string.delete_account_apply_give_up_tips_title, number, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm:ss")));

        dialog.show();
    }

    /**
     * Stores the login flag and user info before MainActivity starts. The broadcast goes only to
     * receivers in this app's package because setPackage restricts it. setResult(RESULT_OK) comes
     * before finish so the caller receives it.
     */
    private void onLoginSuccess(Pair pair) {
        User user = (User) pair.getSecond();

        Intent intent = new Intent(this, MainActivity.class);
        UserHelper.putBoolean("isLogin", true);
        UserHelper.saveUserInfo(user);

        // A static flag on ChoseLoginActivity, so the value stays set after this activity
        // finishes.
        ChoseLoginActivity.loginInProgress = true;

        Intent intent_logSuccess = new Intent("phone_login");
        intent_logSuccess.setPackage(getPackageName());
        sendBroadcast(intent_logSuccess);

        Bundle b = new Bundle();
        b.putString("method", "mobile");
        Analytics.getInstance().logEvent("SC_Login_Login_Method",b);

        ToastUtils.show(this, getString(R.string.login_success));
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    private void onLoginFailure(Pair pair) {
        // The payload is the Pair's second element, cast to ResponseThrowable; the first element
        // is not read.
        ResponseThrowable t = (ResponseThrowable) pair.getSecond();
        // 408 reads the ban details from t.data, while 607 parses t.msg as JSON. 311 shows the
        // frequency toast, and any other code goes to the view model's generic error handling.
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
     * Passes 1 as the second argument to cancelDeleteAccount, where MailLoginActivity passes 2.
     */
    private void keepAccount(String frozenUserId, View v) {
        viewModel.cancelDeleteAccount(frozenUserId, 1);
    }

    /**
     * Sets the shared static flag first, then leaves through onBackPressed.
     */
    private void switchAccount(View v) {
        ChoseLoginActivity.loginInProgress = true;
        onBackPressed();
    }

    /**
     * Cancel button of the ban dialog: opens UserHelper's responsibility URL in WebViewActivity
     * with the violation-rules title.
     */
    private void openViolationRules(View v) {
        WebViewActivity.startWithoutTitleReset(LoginActivity.this, UserHelper.getResponsibilityUrl(), getString(R.string.violation_management_rules));
    }


    /**
     * Opens the ban evidence link through Router.openMedia, passing whether UserHelper treats the
     * URL as a video.
     */
    private void openBannedUrl(String url, View v) {
        String title = null;
        boolean showABar = !UserHelper.isInternalUrl(url);
        Router.openMedia(this, v, url, UserHelper.isVideoUrl(url));
    }

    /**
     * Runs 200 ms after onInit, so binding is checked before the keyboard is requested on the
     * account field.
     */
    private void focusAccountInput() {
        if (binding != null) {
            KeyboardUtils.showKeyboard(binding.loginAccount);
        }
    }

    /**
     * Error 408 path: defMessage is the server text used as a fallback, and message is JSON. Type
     * 1 uses the account-banned text, type 3 the device-banned text, and any other type the
     * generic ban-time text, each with frozen_time formatted as yyyy-MM-dd HH:mm.
     */
    private void showBannedDialog(String defMessage, String message) {
        String tips;
        String imgUrl = "";
        try {
            JSONObject data = new JSONObject(message);
            String frozenTime = data.optString("frozen_time", "");
            String number = data.optString("user_no", "");
            int type = data.optInt("type", 0);
            // Example: user_no "123" becomes "ID:123" followed by a blank line; an empty user_no
            // adds nothing.
            if (!TextUtils.isEmpty(number)) {
                number = "ID:" + number + "\n\n";
            }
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
            // Without a frozen_time the composed text is discarded and tips stays empty, so the
            // dialog shows defMessage; invalid JSON ends the same way.
            if (!frozenTime.isEmpty()) {
                tips = number + time + getString(R.string.account_ban_hint);
            } else {
                tips = "";
            }
            // frozen_url is read only when the JSON parsed; a non-empty value reveals the
            // banned_img link further down.
            imgUrl = data.optString("frozen_url", "");
        } catch (JSONException e) {
            tips = "";
        }

        View view = View.inflate(this, R.layout.dialog_banned_tips, null);

        BasePickerDialog dialog = new ConfirmDialog.Builder()
                .setContentView(view)
                .setCancelable(true)
                .setConfirmResButton(R.string.sure, null)
                .setCancelResButton(R.string.violation_management_rules, this::openViolationRules)
                .build(LoginActivity.this);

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

    /**
     * Shows the dial code with a leading plus, so an area code of 44 displays as +44, and loads
     * the country flag with Glide.
     */
    @SuppressLint("SetTextI18n")
    private void updateCountryDisplay() {
        if (selectedCountry == null) {
            return;
        }
        binding.areaCode.setText("+" + selectedCountry.getArea_code());
        Glide.with(this).load(selectedCountry.getCountryFlag()).into(binding.imageCountry);
    }

    @Override
    protected void createObserver() {
        // Each result arrives as a Pair whose second element carries the user or the error.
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

        // A non-OK result is ignored for every request code.
        if (RESULT_OK != resultCode) {
            return;
        }

        // 4353 is the request code onClick uses for CountrySelectActivity; the returned country
        // extra replaces the selection and refreshes the display.
        if (requestCode == 4353) {
            if (data != null) {
                try {
                    // A failing cast throws into the empty catch, so the previous country stays
                    // selected.
                    CountryBean country = (CountryBean) data.getSerializableExtra("country");
                    if (country != null) {
                        selectedCountry = country;
                        updateCountryDisplay();
                    }
                } catch (Exception e) {
                }
            }

        } else if (requestCode == 4354) {
            // A successful result for request 4354 closes this screen as well.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_forget) {
            RegisterActivity.launch(this, 2);
        } else if (id == R.id.login_login) {
            String account = binding.loginAccount.getText().toString().trim();
            String pwd = binding.loginPwd.getText().toString().trim();
            // Blank input after trimming stops here with a hint, before the rate limiter counts
            // the tap.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                ToastUtils.show(LoginActivity.this, getString(R.string.login_empty_hint));
                return;
            }

            // 控制登录时间频次
            String time = StarChatCache.getInstance().getStringIfValid("limit_login_times", "");
            // Trace: the first tap that finds no valid cache entry stores the current time with
            // expiry 60 and sets the counter to 1. Later taps while the entry is valid raise the
            // counter to 2, 3, 4 and 5 and go through, and the sixth tap reaches 6 and is refused.
            // Refused taps still increment the counter, which is reset only on a tap that finds no
            // valid entry.
            if (TextUtils.isEmpty(time)) {
                // 第一次输入
                StarChatCache.getInstance().putStringExpire("limit_login_times", String.valueOf(System.currentTimeMillis()), 60);
                ChoseLoginActivity.loginFlags = 1;
            } else {
                int times = ++ChoseLoginActivity.loginFlags;
                if (times > 5) {
                    ToastUtils.show(LoginActivity.this, R.string.frequent_operation);
                    return;
                }
            }

            // The password is sent as UserHelper.buildSignature(pwd), not as typed, and a null
            // area code is sent as an empty string.
            viewModel.loginByMobile(account, UserHelper.buildSignature(pwd), selectedCountry.getArea_code() != null ? selectedCountry.getArea_code() : "");
            KeyboardUtils.hideKeyboard(this, binding.loginAccount);

        } else if (id == R.id.ll_chose_country) {
            Intent intent = new Intent(this, CountrySelectActivity.class);
            intent.putExtra("area", true);
            // The area extra is passed to the picker, and 4353 lets onActivityResult recognise the
            // returned country.
            startActivityForResult(intent, 4353);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInit() {

        // Replaces the constructor's default with the country from the SIM before the first
        // display.
        selectedCountry = ConfigData.getCountryFromSim(getApplicationContext());
        updateCountryDisplay();

        // Posts the keyboard request to the account field's message queue with a 200 ms delay.
        binding.loginAccount.postDelayed(this::focusAccountInput, 200);

        binding.loginLogin.setOnClickListener(this);
        binding.loginForget.setOnClickListener(this);
        binding.llChoseCountry.setOnClickListener(this);

    }

    @Override
    protected CommonToolbar setToolbar() {
        // The right-side feedback text opens LoginFeedbackActivity.
        return new CommonToolbar.Builder().setTitle(R.string.chose_login_mobile)
                .showTextRight(R.string.feedback, v -> startActivity(new Intent(this, LoginFeedbackActivity.class))).build(this);
    }
}
