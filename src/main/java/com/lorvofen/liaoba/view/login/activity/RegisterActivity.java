/*
 * Runs a phone-number password-reset screen that reads the account, SMS code and new password from
 * the form and hands them to the login presenter, then reacts to the presenter's callbacks. A
 * verification code is requested through two chained dialogs: one picks the delivery type, the
 * other returns a ticket before the presenter is called. The `country` field is filled from the
 * SIM and replaced by the country picker's result. Both the code request and the automatic login
 * after `registerSuccess` read `country`. Login success stores the user and opens the main screen.
 * Ban and pending-deletion responses are shown as dialogs.
 */
package com.lorvofen.liaoba.view.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.databinding.ActivityRegisterBinding;
import com.lorvofen.liaoba.model.login.UserLoginLogic;
import com.lorvofen.liaoba.presenter.login.impl.UserLoginPresenterImp;
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.main.activity.MainActivity;
import com.lorvofen.liaoba.view.mine.activity.CountrySelectActivity;
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;
import com.turtalk.ziya.R;

import app.format.ConfigData;
import app.format.Router;
import app.ui.dialog.ConfirmDialog;
import app.util.DateUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import dialogs.SmsSelectDialog;
import dialogs.SmsVerifyDialog;

import org.json.JSONException;
import org.json.JSONObject;

import room.KeyboardUtils;

import toast.ToastUtils;

import analytics.Analytics;

/**
 * Acts as the presenter's view. Fields hold form values and timer state shared between click
 * handlers and presenter callbacks.
 */
public class RegisterActivity extends BaseVBActivity<ActivityRegisterBinding, UserLoginLogic, UserLoginPresenterImp> implements UserLoginContract.View {
    /**
     * Read from the inputs only when a code is requested or the form is submitted. They are not
     * kept in sync while the user types.
     */
    String account, password, code;
    /**
     * Stays null when the SIM gives no country. While it is null, `requestCode` and
     * `registerSuccess` return without doing anything.
     */
    CountryBean country;
    /**
     * Set in `getCodeSuccess` and cancelled in `onDestroy`.
     */
    CountDownTimer countDownTimer;
    /**
     * Read in `getUserLoginInfo`: a value of 3 is handled as a plain login and skips the
     * registration tracking. Defaults to 0.
     */
    int type;
    /**
     * Detached from the code field in `onDestroy` when it is non-null.
     */
    private TextWatcher codeTextWatcher;

    /**
     * Uses request code 0x1102. `onActivityResult` handles that same code by finishing with
     * `RESULT_OK`, so an OK result from a screen started this way passes back to the caller in
     * turn.
     */
    public static void launch(Activity context, int type) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 0x1102);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // `setImportantForAutofill` exists only from API 26. This excludes the whole view tree
        // from autofill services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        // Selected means the password is hidden. `onTogglePasswordClick` relies on this starting
        // state, so the first tap reveals the password.
        viewBinding.imageShowPassword.setSelected(true);
        commonToolbar.setToolbarTitle(R.string.forget_edit_pwd2);
        viewBinding.registerNext.setText(R.string.sure);
        // May return null. `refreshCountryView` then leaves the area code and flag views
        // untouched.
        country = ConfigData.getCountryFromSim(getApplicationContext());
        refreshCountryView();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().build(this);
    }

    @Override
    protected void onEvent() {
        viewBinding.registerGetCode.setOnClickListener(this::onGetCodeClick);
        viewBinding.registerNext.setOnClickListener(this::onNextClick);
        viewBinding.imageShowPassword.setOnClickListener(this::onTogglePasswordClick);
        viewBinding.llChoseCountry.setOnClickListener(this::onChooseCountryClick);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * 发送成功
     */
    @Override
    public void getCodeSuccess() {
        ToastUtils.show(this, R.string.code_had_send);
        viewBinding.registerGetCode.setEnabled(false);
        viewBinding.registerGetCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint));
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against ticks arriving while the binding is null. Integer division drops
                // the remainder, so for example 59,800 ms left shows "59".
                if (viewBinding != null) {
                    viewBinding.registerGetCode.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) {
                    return;
                }
                // Restores the enabled state, label and colour that `getCodeSuccess` changed.
                viewBinding.registerGetCode.setEnabled(true);
                viewBinding.registerGetCode.setText(getResources().getString(R.string.register_getCode));
                viewBinding.registerGetCode.setTextColor(ResourceUtils.getColor(RegisterActivity.this, R.color.text_menu));
            }
        }.start();
    }

    @Override
    public void registerSuccess(String userName, String userPas) {
        if (country != null) {
            mPresenter.userMobileLogin(userName, userPas, country.getArea_code());
        }
    }

    @Override
    public void getUserLoginInfo(User loginBean, String codeBack) {
        // Closes the loading HUD shown by earlier requests before leaving the screen.
        dismiss();
        Intent intent = new Intent(this, MainActivity.class);
        UserHelper.putBoolean("isLogin", true);
        UserHelper.saveUserInfo(loginBean);
        if (codeBack.equals("mobile")) {
            UserHelper.putBoolean("is_mobile_login", true);
            ChoseLoginActivity.loginInProgress = true;
        }
        // `setPackage` restricts the broadcast to receivers inside this app.
        Intent loginIntent = new Intent("phone_login");
        loginIntent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(loginIntent);
        // Three outcomes. Type 3 shows a toast and logs only the login method. A newly registered
        // user or a "mobile" login records registration events with no toast. Any other case shows
        // only the toast.
        if (type == 3) {
            //提示登录成功
            ToastUtils.show(this, getString(R.string.login_success));
            Bundle loginBackBundle = new Bundle();
            loginBackBundle.putString("method", codeBack);
            Analytics.getInstance().logEvent("SC_Login_Login_Method", loginBackBundle);
        } else if (loginBean.isRegister() || codeBack.equals("mobile")) {
            trackRegistrationSuccess(codeBack);
        } else {
            //提示登录成功
            ToastUtils.show(this, getString(R.string.login_success));
        }

        // `setResult` must come before `finish` so the caller that used `launch` receives
        // `RESULT_OK`.
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 找回密码号码
     */
    private void submitResetPwd() {
        code = viewBinding.registerCode.getText().toString().trim();
        account = viewBinding.account.getText().toString();
        password = viewBinding.registerPassword.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            ToastUtils.show(this, R.string.register_allInfo);
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.register_allInfo);
            return;
        }
        if (!password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
            return;
        }
        mPresenter.toResetPwd(account, UserHelper.buildSignature(password), code);
    }

    /**
     * Does nothing when `country` is null or the account is empty. `codeType` comes from the
     * choice made in `SmsSelectDialog`.
     */
    private void requestCode(int codeType) {
        account = viewBinding.account.getText().toString();
        if (country != null && !TextUtils.isEmpty(account)) {
            mPresenter.getCode(codeType, account, country.getArea_code());
        }
    }

    @Override
    public void resetPwdSuccess() {
        finish();
    }

    @Override
    public void loginFailed(int statusCode, String msg, String response) {
        String showMSg = "";
        String frozenUrl = "";
        try {
            JSONObject obj = new JSONObject(response);
            String frozenTime = obj.optString("frozen_time", "");
            String accountNo = obj.optString("user_no", "");
            int accountType = obj.optInt("type", 0);
            if (!TextUtils.isEmpty(accountNo)) {
                // For example, `user_no` "12345" becomes "ID:12345" followed by a blank line.
                accountNo = "ID:" + accountNo + "\n\n";
            }
            String accountSurplusTime = "";
            switch (accountType) {
                case 1:
                    // Formatted even when `frozen_time` is empty, but in that case the result is
                    // never shown.
                    accountSurplusTime = StringUtils.format(R.string.account_banned_with_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                case 3:
                    accountSurplusTime = StringUtils.format(R.string.device_banned_with_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
                default:
                    accountSurplusTime = StringUtils.format(R.string.account_ban_time, DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")) + "\n\n";
                    break;
            }

            if(!frozenTime.isEmpty()){
                showMSg = accountNo + accountSurplusTime + getString(R.string.account_ban_hint);
            }

            frozenUrl = obj.optString("frozen_url", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The confirm button has no listener of its own. The violation-rules handler is attached
        // to the cancel button.
        View bannedView = View.inflate(this, R.layout.dialog_banned_tips, null);
        BasePickerDialog dialog = new ConfirmDialog.Builder()
                .setContentView(bannedView)
                .setCancelVisible(false)
                .setConfirmResButton(R.string.sure, null)
                .setCancelResButton(R.string.violation_management_rules, this::onViolationRulesClick)
                .build(this);
        TextView tips = bannedView.findViewById(R.id.tips);

        if (TextUtils.isEmpty(showMSg)) {
            tips.setText(msg);
        } else {
            tips.setText(showMSg);
        }

        // The image link appears only when `frozen_url` is present. `frozenUrl` is assigned more
        // than once, so it is not effectively final, and the lambda captures the copy `url`
        // instead.
        if (!TextUtils.isEmpty(frozenUrl)) {
            TextView bannedImgView = bannedView.findViewById(R.id.banned_img);
            bannedImgView.setVisibility(View.VISIBLE);
            String url = frozenUrl;
            bannedImgView.setOnClickListener(v -> onBannedImageClick(url, v));
        }

        dialog.show();
    }

    @Override
    public void deleteAccount(String response, int type, String token, String openId, String iconUrl) {
        dismiss();
        String accountSurplusTime;
        String accountNo;
        String userId;

        try {
            JSONObject obj = new JSONObject(response);
            accountSurplusTime = obj.optString("frozen_time", "");
            accountNo = obj.optString("user_no", "");
            userId = obj.optString("user_id", "");
        } catch (JSONException e) {
            return;
        }

        View bannedView = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null);
        BasePickerDialog dialog = new ConfirmDialog.Builder()
                .setContentView(bannedView)
                .setCancelVisible(true)
                .setConfirmResButton(R.string.keep_account, v -> onKeepAccountClick(userId, type, token, openId, iconUrl, v))
                .setCancelResButton(R.string.switch_account, this::onSwitchAccountClick)
                .build(this);
        TextView tips = bannedView.findViewById(R.id.tips);
        // Overrides the shared tips layout's default text size and colour for this longer
        // explanatory text.
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3));
        tips.setText(R.string.delete_account_apply_give_up_tips_content);

        TextView tipsTitle = bannedView.findViewById(R.id.tips_title);
        // The title shows the account number and the deletion time to the second, which is finer
        // than the minutes used in the ban dialog.
        tipsTitle.setText(StringUtils.format(
                R.string.delete_account_apply_give_up_tips_title,
                accountNo,
                DateUtils.format(accountSurplusTime, "yyyy-MM-dd HH:mm:ss")
        ));

        dialog.show();
    }

    private void onKeepAccountClick(String userId, int type, String token, String openId, String iconUrl, View view) {
        // The HUD shown here is closed by `getUserLoginInfo` or `showErrorWithStatus` when the
        // presenter answers.
        if (mPresenter != null) {
            showHUD(R.string.login_loading);
            mPresenter.cancelDeleteAccount(userId, type, token, openId, iconUrl);
        }
    }

    private void onSwitchAccountClick(View view) {
        // Sets the shared login flag before leaving, so the login chooser sees it when this screen
        // closes.
        ChoseLoginActivity.loginInProgress = true;
        onBackPressed();
    }

    private void onViolationRulesClick(View v) {
        WebViewActivity.startWithoutTitleReset(this, UserHelper.getResponsibilityUrl(), getString(R.string.violation_management_rules));
    }

    private void onBannedImageClick(String url, View v) {
        // The last argument is true when the URL is not recognised as an image.
        Router.openMedia(this, null, url, !UserHelper.isImageUrl(url));
    }

    /**
     * 显示错误
     */
    @Override
    public void showErrorWithStatus(String msg) {
        // Dismisses any HUD before showing the error, so a failed request does not leave the
        // loading indicator on screen.
        dismiss();
        ToastUtils.show(this, msg);
    }

    /**
     * The flow runs: pick a code type, pass the verify dialog, then `requestCode`. An empty
     * account stops it before any dialog opens.
     */
    private void onGetCodeClick(View v) {
        KeyboardUtils.hideKeyboard(this);
        if (TextUtils.isEmpty(viewBinding.account.getText().toString())) {
            return;
        }
        new SmsSelectDialog(this, this::verifyThenSendCode).show();
    }

    /**
     * Declared to return `Unit` so it can serve as a Kotlin function-type callback. The verify
     * dialog's ticket callback chains to `sendCodeAfterVerify`.
     */
    private Unit verifyThenSendCode(Integer codeType) {
        new SmsVerifyDialog(this)
                .showWithCallback(ticket -> sendCodeAfterVerify(codeType, ticket));
        return null;
    }

    private Unit sendCodeAfterVerify(Integer codeType, String ticket) {
        requestCode(codeType);
        return null;
    }

    private void onNextClick(View v) {
        submitResetPwd();
    }

    private void onTogglePasswordClick(View v) {
        // Flips the selected flag together with the icon and masking, so `isSelected` always
        // tracks the current mode.
        if (viewBinding.imageShowPassword.isSelected()) {
            viewBinding.imageShowPassword.setSelected(false);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_display_password);
            viewBinding.registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            viewBinding.imageShowPassword.setSelected(true);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_hide_password);
            viewBinding.registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation method changes.
        viewBinding.registerPassword.setSelection(viewBinding.registerPassword.getText().length());
    }

    private void onChooseCountryClick(View v) {
        // The "area" extra is passed to the picker. Its result returns through `onActivityResult`
        // under request code 0x1101.
        Intent intent = new Intent(this, CountrySelectActivity.class);
        intent.putExtra("area", true);
        startActivityForResult(intent, 0x1101);
    }

    @SuppressLint("SetTextI18n")
    private void refreshCountryView() {
        if (country != null) {
            // For example, area code "86" is shown as "+86".
            viewBinding.areaCode.setText("+" + country.getArea_code());
            Glide.with(this).load(country.getCountryFlag()).into(viewBinding.imageCountry);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored for both request codes, so cancelling the picker keeps the
        // current country.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 0x1101:
                if (data != null) {
                    try {
                        // Any failure to read or cast the extra is swallowed, and the previous
                        // country stays.
                        CountryBean bean = (CountryBean) data.getSerializableExtra("country");
                        if (bean != null) {
                            country = bean;
                            refreshCountryView();
                        }
                    } catch (Exception ignore) {
                    }
                }
                break;
            // A nested screen finished with OK, so this screen also reports OK and closes,
            // continuing the chain described at `launch`.
            case 0x1102:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before `super.onDestroy` so no tick or finish callback touches the views
        // afterwards.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (codeTextWatcher != null) {
            if (viewBinding != null) {
                viewBinding.registerCode.removeTextChangedListener(codeTextWatcher);
            }
            codeTextWatcher = null;
        }
        super.onDestroy();
    }

    /**
     * Records the four sign-up analytics events with the login type. It then sets the stored flags
     * that turn on the new-user guides, reward and recommendations. Last, it sets the static
     * `newUserRegistered` flag on `ChoseLoginActivity`.
     */
    public void trackRegistrationSuccess(String loginType){
        Bundle bundle1 = new Bundle();
        bundle1.putString("fb_registration_method", loginType);
        Analytics.getInstance().logEvent("fb_mobile_complete_registration", bundle1);

        Bundle createBundle = new Bundle();
        createBundle.putString("method", loginType);
        Analytics.getInstance().logEvent("SC_Login_Login_Method", createBundle);
        Analytics.getInstance().logEvent("SC_Login_Registered_Success", createBundle);

        //google新老用户上报
        Analytics.getInstance().logEvent("sign_up", createBundle);

        UserHelper.putBoolean("show_home_guide", true);
        UserHelper.putBoolean("show_create_room_guide", true);
        UserHelper.putBoolean("show_rome_operation_guide", true);
        UserHelper.putBoolean("show_new_user_reward", true);
        UserHelper.putBoolean("show_new_user_recommend", true);
        UserHelper.putBoolean("is_new_user", true);

        //判断是新用户注册
        ChoseLoginActivity.newUserRegistered = true;
    }
}
