/*
 * Resets an account password using a code sent by email. Requesting a code checks the address,
 * then turns the get-code button into a 60-second countdown. After that it asks the presenter's
 * sendEmailCode to send the code. Submitting checks the email, code and password, shows a progress
 * HUD and calls forgetEmailPwd. The requestSuccess and showErrorWithStatus view callbacks dismiss
 * the HUD; on success the trimmed email goes back to the caller under "account_mail" with
 * RESULT_OK. The countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.lorvofen.liaoba.view.mine.activity;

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
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBActivity;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;
import app.util.UserHelper;

import toast.ToastUtils;

public class MailLoginForgetActivity extends BaseVBActivity<ActivityMailBindBinding, EmailBindLogic, EmailBindPresenterImp> implements EmailBindContract.View {
    /**
     * Created in onInitView, shown just before forgetEmailPwd and dismissed by both result
     * callbacks.
     */
    SVProgressHUD progressHud;
    /**
     * Holds the most recently started countdown so onDestroy can stop it.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further onTick/onFinish calls that would touch
        // views being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        // The layout is shared with email binding, so the submit button is relabelled here as a
        // confirm action.
        viewBinding.bindSubmit.setText(R.string.sure);
    }

    @Override
    protected void onEvent() {
        //重置密码
        viewBinding.bindSubmit.setOnClickListener(this::submitPasswordReset);
        viewBinding.getCode.setOnClickListener(this::onSendCodeClick);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.forget_edit_pwd2)
                .build(this);
    }

    @Override
    public void requestSuccess() {
        if (null != progressHud) {
            progressHud.dismissImmediately();
        }

        final Intent intent = new Intent();
        // The returned email is re-read from the field at success time, trimmed the same way as
        // when it was submitted.
        intent.putExtra("account_mail", viewBinding.email.getEditableText().toString().trim());
        setResult(RESULT_OK, intent);
        ToastUtils.show(this, R.string.edit_success);
        finish();
    }

    @Override
    public void showErrorWithStatus(String errorMessage) {
        // Dismissing only a visible HUD lets this also serve errors from sendEmailCode, which
        // never showed the HUD.
        if (null != progressHud && progressHud.isShowing()) {
            progressHud.dismissImmediately();
        }

        ToastUtils.show(this, errorMessage);
    }

    private void requestEmailCode() {
        final String email = viewBinding.email.getEditableText().toString().trim();
        // Validation runs before the button is disabled, so an invalid address leaves the button
        // usable and starts no timer.
        if (!UserHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        }

        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint));
        // 60000 ms total with 1000 ms ticks; onTick receives the remaining milliseconds, e.g.
        // 59400 becomes "59". The timer starts before the request, so the button stays locked for
        // the full minute even if sending fails.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Guards against ticks arriving once the binding is gone.
                if (null == viewBinding) {
                    return;
                }

                viewBinding.getCode.setText(String.valueOf(l / 1000));
            }

            @Override
            public void onFinish() {
                if (null == viewBinding) {
                    return;
                }

                // Restores the enabled state, label and colour that requestEmailCode changed.
                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColor(MailLoginForgetActivity.this, R.color.text_menu));
            }
        }.start();
        mPresenter.sendEmailCode(email);
    }

    private void submitPasswordReset(View v) {
        final String email = viewBinding.email.getEditableText().toString().trim();
        final String password = viewBinding.password.getEditableText().toString().trim();
        final String code = viewBinding.codeEdit.getEditableText().toString().trim();
        // An empty email returns silently, while a non-empty invalid one shows a hint.
        if (email.isEmpty()) {
            return;
        } else if (!UserHelper.isValidEmail(email)) {
            ToastUtils.show(this, R.string.account_mail_error_hint);
            return;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, R.string.code_verification_enter_hint);
            return;
        }

        // The password must be 6 to 20 ASCII letters or digits: "abc123" passes, "abc12" (5 chars)
        // and "abc 123" fail.
        if (password.isEmpty() || !password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
            return;
        }

        progressHud.showWithStatus(getString(R.string.wait_loading));
        // The password goes through UserHelper.buildSignature before reaching the presenter.
        mPresenter.forgetEmailPwd(email, code, UserHelper.buildSignature(password));
    }

    private void onSendCodeClick(View v) {
        requestEmailCode();
    }
}
