/*
 * Runs the first step of changing a bound mobile number: it shows the current number from the
 * launch intent, lets the user request an SMS code and submits that code through the presenter.
 * Requesting a code goes through two dialogs, first choosing an SMS type and then a verification
 * dialog, before the button is locked into a 60-second countdown and the presenter sends the
 * request. The presenter answers through the contract callbacks getCode, testMobile and
 * showErrorWithStatus. The testMobile callback opens the next binding screen, and an OK result
 * with request code 4097 closes this screen with OK as well.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityMobileBindFirstBinding;
import com.lorvofen.liaoba.model.mine.MobileBindFirstLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MobileBindFirstPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.ResourceUtils;

import kotlin.Unit;

import toast.ToastUtils;

import dialogs.SmsSelectDialog;
import dialogs.SmsVerifyDialog;

public class MobileBindFistActivity extends ModelVBActivity<ActivityMobileBindFirstBinding, MobileBindFirstLogic, MobileBindFirstPresenterImp>
        implements MobileBindFirstContract.View {
    /**
     * Kept so onDestroy can cancel a countdown that is still running; each requestCode call
     * replaces it with a new timer.
     */
    CountDownTimer countDownTimer;
    /**
     * Number from the launch extra; submit sends it bare, while the field shows it with the region
     * in front.
     */
    String mobile;
    private boolean codeFilled = false;
    /**
     * Enables submit as soon as the code field holds any character, spaces included;
     * submitVerifyCode trims the text and checks it again.
     */
    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            codeFilled = s.length() > 0;
            viewBinding.bindSubmit.setEnabled(codeFilled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Checks the mobile before the code, so a missing number shows the mobile hint even when the
     * code is also blank; the presenter gets the trimmed code and the number only when both are
     * present.
     */
    private void submitVerifyCode() {
        String sms = viewBinding.codeEdit.getEditableText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, R.string.mobile_enter_hint);
            return;
        }
        if (sms.isEmpty()) {
            ToastUtils.show(this, R.string.code_verification_enter_hint);
            return;
        }
        mPresenter.testMobile(sms, mobile);
    }

    /**
     * Reads the disabled field that onInitView filled with region plus mobile; if that field is
     * empty, this stops with the mobile hint before any timer starts.
     */
    private void requestCode(int smsType) {
        String region = viewBinding.mobileEdit.getEditableText().toString().trim();

        if (region.isEmpty()) {
            ToastUtils.show(this, R.string.mobile_enter_hint);
            return;
        }

        // Locks and greys the button before the request so it cannot be pressed again until
        // onFinish restores it.
        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint));

        // 60 s resend countdown shown on the button
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the binding is gone, so they are skipped then.
                if (viewBinding == null) {
                    return;
                }
                // Integer division drops the fraction, so 59400 ms left shows 59.
                viewBinding.getCode.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                if (viewBinding == null) {
                    return;
                }
                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColor(MobileBindFistActivity.this, R.color.text_menu));
            }
        };
        countDownTimer.start();
        // The timer starts before the request, so the countdown runs even if the presenter then
        // reports an error.
        mPresenter.getCode(smsType);
    }

    /**
     * Ignores the code that the verify dialog hands back and only requests a new SMS for the
     * chosen type; null is returned as the Kotlin Unit result.
     */
    private Unit resendCode(Integer smsType, String code) {
        requestCode(smsType);
        return null;
    }

    private Unit showVerifyDialog(Integer smsType) {
        new SmsVerifyDialog(this).showWithCallback((code) -> resendCode(smsType, code));
        return null;
    }

    private void onGetCodeClicked(View v) {
        // SmsSelectDialog yields a type, showVerifyDialog then opens SmsVerifyDialog, and that
        // dialog's callback calls resendCode, which starts the countdown and the request.
        new SmsSelectDialog(this, smsType -> showVerifyDialog(smsType)).show();
    }

    private void onSubmitClicked(View v) {
        submitVerifyCode();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    public static void start(Context context, String mobile, String region) {
        Intent intent = new Intent(context, MobileBindFistActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("region", region);
        context.startActivity(intent);
    }

    private void init() {
        viewBinding.codeEdit.addTextChangedListener(codeWatcher);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra("mobile");
        String region = getIntent().getStringExtra("region");
        // Falls back to an empty string so a missing region extra adds no prefix to the shown
        // number.
        if (region == null) {
            region = "";
        }

        viewBinding.mobileEdit.setEnabled(false);
        viewBinding.mobileEdit.setText(region + mobile);

        viewBinding.bindSubmit.setText(R.string.bing_mobile_first);
        init();
    }

    @Override
    protected void onEvent() {
        viewBinding.getCode.setOnClickListener(this::onGetCodeClicked);
        viewBinding.bindSubmit.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void getCode() {
        ToastUtils.show(this, R.string.code_had_send);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder().setTitle(R.string.bing_mobile_first).build(MobileBindFistActivity.this);
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void testMobile() {
        MobileBindActivity.startBind(this, true);
    }

    /**
     * Only an OK result with request code 4097 passes OK back to this screen's caller and closes
     * it; every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 4097) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Cancels the countdown and detaches the watcher before the base teardown, so neither touches
     * the view afterwards.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (viewBinding != null) {
            viewBinding.codeEdit.removeTextChangedListener(codeWatcher);
        }
        codeWatcher = null;
        super.onDestroy();
    }
}
