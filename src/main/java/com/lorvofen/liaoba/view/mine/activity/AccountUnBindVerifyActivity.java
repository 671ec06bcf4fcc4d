/*
 * Verifies the user by SMS before unbinding the account whose type arrives in the "type" extra. On
 * entry, and again on each tap of the send button, an SmsSelectDialog asks for a value. That value
 * opens an SmsVerifyDialog, and when that dialog calls back, the send button starts a 60-second
 * countdown and the presenter is asked for a code. The code view enables the unbind button once
 * input is finished. Tapping unbind sends the type and code to the presenter, and unBindSuccess
 * returns the bound type with RESULT_OK. The countdown timer is shared with onDestroy, which
 * cancels it.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityAccountUnBindVerifyBinding;
import com.lorvofen.liaoba.model.mine.AccountUnBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.AccountUnBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.util.ResourceUtils;
import app.util.StringUtils;

import room.KeyboardUtils;

import dialogs.SmsSelectDialog;
import dialogs.SmsVerifyDialog;

import toast.ToastUtils;

public class AccountUnBindVerifyActivity extends ModelVBActivity<ActivityAccountUnBindVerifyBinding, AccountUnBindLogic, AccountUnBindPresenterImp>
        implements AccountUnBindContract.View, View.OnClickListener {

    @Override
    protected BaseView getView() {
        return this;
    }

    private int unBindType;
    CountDownTimer countDownTimer;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        unBindType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onEvent() {
        // The listener receives a flag and the entered text; only the flag is used, to toggle the
        // unbind button.
        viewBinding.codeView.setInputFinishListenter(this::setUnBindEnabled);

        // The code input is focused and the keyboard opened 200 ms after setup. focusCodeInput
        // checks the binding because the post may run late.
        viewBinding.codeView.postDelayed(this::focusCodeInput,200L);

        // Shown as soon as the screen opens, so the first code request goes through the same
        // select-then-verify steps as the send button.
        SmsSelectDialog smsSelectDialog = new SmsSelectDialog(this, this::showVerifyForResend);
        smsSelectDialog.show();
        viewBinding.sendCode.setOnClickListener(this);
        viewBinding.unbind.setOnClickListener(this);
    }

    /**
     * The string from the verify dialog is not used; only the selected value reaches the
     * countdown. Returns null to satisfy the Kotlin Unit callback.
     */
    private Unit onVerifySuccessForSend(Integer tab, String newCode) {
        startSendCodeCountdown(tab);
        return null;
    }

    private Unit showVerifyForSend(Integer tab) {
        new SmsVerifyDialog(this).showWithCallback(s -> onVerifySuccessForSend(tab,s));
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder().setTitle(R.string.verify_mobile_number).build(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_code) {
            // Follows the same path as the dialog in onEvent, through showVerifyForSend instead of
            // showVerifyForResend; both end in startSendCodeCountdown.
            SmsSelectDialog smsSelectDialog = new SmsSelectDialog(this, tab -> showVerifyForSend(tab));
            smsSelectDialog.show();
        } else if (id == R.id.unbind) {
            showHUD(getString(R.string.loading));
            // The HUD shown here is closed by dismiss() in showErrorWithStatus or unBindSuccess.
            mPresenter.unBindAccount(unBindType, viewBinding.codeView.getCode());
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    public void unBindSuccess(int bindType) {
        dismiss();
        ToastUtils.show(this, R.string.action_success_tips);
        Intent intent = new Intent();
        // bindType comes from the presenter; AccountUnBindActivity adds "is_un_bind" to this
        // intent and passes it on.
        intent.putExtra("type", bindType);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The input listener is cleared before teardown so it no longer refers to this activity.
        viewBinding.codeView.setInputFinishListenter(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void setUnBindEnabled(boolean isEnable, String content) {
        // The enabled state is only set when it actually changes.
        if (viewBinding.unbind.isEnabled() != isEnable) {
            viewBinding.unbind.setEnabled(isEnable);
        }
    }

    private void focusCodeInput() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.codeView.getEtCode().requestFocus();
        KeyboardUtils.showKeyboard(this, viewBinding.codeView.getEtCode());
    }

    private void startSendCodeCountdown(int tabType) {
        viewBinding.sendCode.setEnabled(false);
        viewBinding.sendCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint));
        // Runs 60 s in 1 s ticks and shows the remaining seconds in the resend2 text; for example,
        // 30000 ms left shows "30".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                if (viewBinding == null) {
                    return;
                }
                viewBinding.sendCode.setText(StringUtils.format(R.string.resend2,String.valueOf(l/1000)));
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) {
                    return;
                }
                viewBinding.sendCode.setEnabled(true);
                viewBinding.sendCode.setText(getResources().getString(R.string.resend));
                viewBinding.sendCode.setTextColor(ResourceUtils.getColor(AccountUnBindVerifyActivity.this, R.color.verify_code_color));
            }
        }.start();
        // The countdown starts even if mPresenter is null; only the code request is skipped then.
        if (mPresenter != null) {
            mPresenter.getVerifyCode(tabType);
        }
    }

    /**
     * Used by the dialog opened in onEvent; behaves like onVerifySuccessForSend.
     */
    private Unit onVerifySuccessForResend(Integer tabType, String code) {
        startSendCodeCountdown(tabType);
        return null;
    }

    private Unit showVerifyForResend(Integer tabType) {
        new SmsVerifyDialog(this).showWithCallback(s -> onVerifySuccessForResend(tabType, s));
        return null;
    }

    public static void start3(Activity activity, int type) {
        Intent intent = new Intent(activity, AccountUnBindVerifyActivity.class);
        intent.putExtra("type", type);
        // Request code 4099 is the value AccountUnBindActivity checks before passing the result
        // back.
        activity.startActivityForResult(intent, 4099);
    }
}
