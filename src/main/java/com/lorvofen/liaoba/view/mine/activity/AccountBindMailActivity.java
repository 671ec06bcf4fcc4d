/*
 * Binds an email address to the account. Tapping get-code checks the email, locks the button for a
 * 60-second countdown and asks the presenter to send a code. Tapping submit checks the email, the
 * code and, when required, the password, then shows a progress HUD and calls the presenter's
 * bindEmail. The presenter answers through requestSuccess, which returns the entered email to the
 * caller with RESULT_OK and closes the screen, or through showErrorWithStatus, which hides the HUD
 * and shows the message. The countdown timer is shared with onDestroy, which cancels it so ticks
 * stop once the screen is gone.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.databinding.ActivityMailBindBinding;
import com.lorvofen.liaoba.model.mine.EmailBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.EmailBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.UserHelper;

import toast.ToastUtils;

public class AccountBindMailActivity extends ModelVBActivity<ActivityMailBindBinding, EmailBindLogic, EmailBindPresenterImp> implements EmailBindContract.View {

    /**
     * Read from the "is_bind_with_pwd" extra. When true, the password field is hidden and
     * onBindClick skips the password check, but whatever text the field holds is still signed and
     * sent.
     */
    private boolean bindWithPassword = false;

    /**
     * Created only by requestEmailCode; onDestroy cancels it and clears this field.
     */
    CountDownTimer countDownTimer;

    @Override
    protected BaseView getView() {
        return this;
    }

    SVProgressHUD progressHUD;
    private boolean verified = false;

    @Override
    protected void onDestroy() {
        if(null != countDownTimer){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHUD = new SVProgressHUD(this);
        // A missing extra defaults to false, so the password field stays visible and is required.
        bindWithPassword = getIntent().getBooleanExtra("is_bind_with_pwd", false);
        if(bindWithPassword){
            viewBinding.password.setVisibility(View.GONE);
        }
        viewBinding.bindSubmit.setOnClickListener(this::onBindClick);
        viewBinding.bindTips.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onEvent() {
        viewBinding.getCode.setOnClickListener(this::onGetCodeClick);
    }

    private void onGetCodeClick(View view) {
        requestEmailCode();

    }

    private void requestEmailCode() {
        String email = viewBinding.email.getEditableText().toString().trim();
        if (!UserHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        }
        // The button stays disabled until the countdown's onFinish runs, so it cannot start a
        // second timer while one is running.
        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColor(this,R.color.text_hint));
        // Runs 60000 ms in 1000 ms ticks. Each tick shows the remaining whole seconds; for
        // example, 45500 ms left shows "45".
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The binding may already be cleared when a tick arrives, so the update is
                // skipped.
                if (viewBinding == null) {
                    return;
                }
                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) {
                    return;
                }
                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColor(AccountBindMailActivity.this, R.color.text_menu));
            }
        }.start();
        // The code request goes out after the countdown has started, so a failed request still
        // leaves the button locked until the countdown ends.
        mPresenter.sendEmailCode(email);

    }

    private void onBindClick(View view) {
        String email = viewBinding.email.getEditableText().toString().trim();
        String password = viewBinding.password.getEditableText().toString().trim();
        String code = viewBinding.codeEdit.getEditableText().toString().trim();
        // An empty email returns without a toast, while a malformed one gets the error hint.
        if (email.isEmpty()) {
            return;
        }
        if (!UserHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        }

        if(TextUtils.isEmpty(code)){
            ToastUtils.show(this, R.string.code_verification_enter_hint);
            return;
        }

        if(!bindWithPassword){
            // Requires 6 to 20 ASCII letters or digits. For example, "abc12" (5 characters) is
            // rejected and "abc123" passes.
            if (password.isEmpty() || !password.matches("[a-zA-Z0-9]{6,20}")) {
                ToastUtils.show(this, R.string.register_password);
                return;
            }
        }

        progressHUD.showWithStatus(getString(R.string.loading));
        // The HUD shown just before this call is dismissed by requestSuccess or
        // showErrorWithStatus.
        mPresenter.bindEmail(email, code, UserHelper.buildSignature(password));
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.account_bind_mail).build(this);
    }

    @Override
    public void requestSuccess() {
        if(progressHUD != null){
            progressHUD.dismissImmediately();
        }
        ToastUtils.show(this, R.string.bind_success);
        Intent intent = new Intent();
        // The email is read from the field again at success time and returned under
        // "account_mail".
        intent.putExtra("account_mail",viewBinding.email.getEditableText().toString().trim());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismissImmediately();
        }
        ToastUtils.show(this, msg);
    }

    public static void start2(Activity activity, boolean isBindWithPassword){
        Intent intent = new Intent(activity,AccountBindMailActivity.class);
        intent.putExtra("is_bind_with_pwd",isBindWithPassword);
        // Launches with request code 4098, so the caller can match the RESULT_OK intent that
        // carries "account_mail".
        activity.startActivityForResult(intent,4098);
    }
}
