/*
 * Binds a phone number to the account. The user picks a country for its area code, then chooses an
 * SMS type and passes a verification dialog to request a code. They submit number and code, plus a
 * password unless the launch flag hides that row. Submit is enabled only while both the number and
 * code fields are non-empty, tracked by two flags that the field watchers share. startBind is the
 * entry point: it checks the user's level and launches with request 4097. Country selection comes
 * back through request 4353. On success the number is stored under "mobile" and RESULT_OK is
 * returned.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.databinding.ActivityMobileBindBinding;
import com.lorvofen.liaoba.model.mine.MobileBindLogic;
import com.lorvofen.liaoba.presenter.mine.impl.MobileBindPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import kotlin.Unit;

import app.format.ConfigData;
import app.util.DialogUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import com.bumptech.glide.Glide;

import dialogs.SmsSelectDialog;
import dialogs.SmsVerifyDialog;

import toast.ToastUtils;

public class MobileBindActivity extends ModelVBActivity<ActivityMobileBindBinding, MobileBindLogic, MobileBindPresenterImp> implements MobileBindContract.View {
    SVProgressHUD progressHud;
    CountDownTimer countDownTimer;
    /**
     * 是否隐藏密码输入
     */
    private boolean isPasswordHidden;
    /**
     * 当前选中国家
     */
    private CountryBean selectedCountry = ConfigData.getDefaultCountry();
    /**
     * 手机号已输入
     */
    private boolean isMobileFilled = false;
    /**
     * 验证码已输入
     */
    private boolean isCodeFilled = false;
    /**
     * Kept in a field so onDestroy can remove it from the mobile field.
     */
    TextWatcher mobileTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputed on every change; e.g. typing a number while the code is empty keeps
            // submit disabled.
            isMobileFilled = s.length() > 0;
            viewBinding.bindSubmit.setEnabled(isMobileFilled && isCodeFilled);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        // Must be read before init(), which uses it to hide the password row.
        isPasswordHidden = getIntent().getBooleanExtra("is_bind_with_pwd", false);
        init();

        selectedCountry = ConfigData.getCountryOrDetect(getApplicationContext(), UserHelper.getCountryId());
        updateCountryView();
    }

    @Override
    protected void onEvent() {
        //获取验证码
        viewBinding.getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen SMS type is held until the verification dialog succeeds; only then is
                // a code requested. Returning null satisfies the Kotlin Unit-returning callback.
                new SmsSelectDialog(MobileBindActivity.this, sms_type -> {
                    new SmsVerifyDialog(MobileBindActivity.this).showWithCallback(e -> selectSmsType(sms_type, e));
                    return null;
                }).show();
            }

            // The encoded value from the verification dialog is not used; only the SMS type is
            // forwarded.
            private Unit selectSmsType(Integer sms_type, String encode) {
                sendVerificationCode(sms_type);
                return null;
            }
        });

        //绑定手机号
        viewBinding.bindSubmit.setOnClickListener(this::onBindClick);

        //选择国家
        viewBinding.llChoseCountry.setOnClickListener(this::onChooseCountryClick);

        //显示密码
        viewBinding.imageShowPassword.setOnClickListener(this::onTogglePasswordClick);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.bind_mobile)
                .build(this);
    }

    @Override
    public void getCodeWithMobile() {
        ToastUtils.show(this, R.string.code_had_send);
    }

    @Override
    public void bindMobile(String mobile) {
        if (null != progressHud) {
            progressHud.dismiss();
        }
        ToastUtils.show(this, R.string.bind_success);
        setResult(RESULT_OK);

        // Stores the number that the presenter passes back, not the text in the field.
        UserHelper.putString("mobile", mobile);
        finish();
    }

    @Override
    public void showErrorWithStatus(String errorMessage) {
        ToastUtils.show(this, errorMessage);
        if (null != progressHud) {
            progressHud.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4353 is the request code used by onChooseCountryClick.
        if (requestCode == 4353) {
            //国家
            if (resultCode == RESULT_OK && data != null) {
                // A failed cast is ignored, keeping the current country.
                try {
                    CountryBean country = (CountryBean) data.getSerializableExtra("country");
                    if (country != null) {
                        selectedCountry = country;
                        updateCountryView();
                    }
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The watcher is removed before the field reference is cleared so the view no longer
        // points at it.
        if (null != viewBinding) {
            viewBinding.mobileEdit.removeTextChangedListener(mobileTextWatcher);
        }
        mobileTextWatcher = null;
        super.onDestroy();
    }

    private void submitBind() {
        final String mobileNumber = viewBinding.mobileEdit.getText().toString().trim();
        final String code = viewBinding.codeEdit.getText().toString().trim();
        // The password is not trimmed, unlike the number and code, so surrounding spaces make it
        // fail the pattern.
        final String password = viewBinding.password.getText().toString();
        if (mobileNumber.isEmpty()) {
            ToastUtils.show(this, R.string.mobile_enter_hint);
            return;
        }

        if (code.isEmpty()) {
            ToastUtils.show(this, R.string.code_verification_enter_hint);
            return;
        }

        if (!isPasswordHidden && password.isEmpty()) {
            ToastUtils.show(this, R.string.login_pwd);
            return;
        }

        // Same rule as the reset screen: 6 to 20 ASCII letters or digits.
        if (!isPasswordHidden && !password.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
            return;
        }
        //手机绑定
        mPresenter.bindMobile(mobileNumber, code, selectedCountry.getArea_code(), isPasswordHidden ? "" : UserHelper.buildSignature(password));
        progressHud.showWithStatus(getString(R.string.loading));
    }

    private void sendVerificationCode(int smsType) {
        final String mobileNumber = viewBinding.mobileEdit.getText().toString().trim();
        if (mobileNumber.isEmpty()) {
            ToastUtils.show(this, R.string.mobile_enter_hint);
            return;
        }

        viewBinding.getCode.setEnabled(false);
        viewBinding.getCode.setTextColor(ResourceUtils.getColor(this, R.color.text_hint));
        // The countdown starts before the country check, so with no country the button still locks
        // for 60 seconds but no request is sent.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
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

                viewBinding.getCode.setEnabled(true);
                viewBinding.getCode.setText(R.string.register_getCode);
                viewBinding.getCode.setTextColor(ResourceUtils.getColor(MobileBindActivity.this, R.color.text_menu));
            }
        }.start();
        // Skips the request when no country is available to supply an area code.
        if (null == selectedCountry) {
            return;
        }
        mPresenter.getCodeWithMobile(smsType, mobileNumber, selectedCountry.getArea_code());
    }

    private void onBindClick(View view) {
        submitBind();
    }

    private void onChooseCountryClick(View v) {
        Intent intent = new Intent(this, CountrySelectActivity.class);
        intent.putExtra("area", true);
        startActivityForResult(intent, 4353);
    }

    private void onTogglePasswordClick(View v) {
        // A selected state means the text is masked. Tapping then reveals it and clears selection;
        // otherwise it masks the text and selects.
        if (viewBinding.imageShowPassword.isSelected()) {
            //显示密码
            viewBinding.imageShowPassword.setSelected(false);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_display_password);
            viewBinding.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            viewBinding.imageShowPassword.setSelected(true);
            viewBinding.imageShowPassword.setImageResource(R.drawable.icon_hide_password);
            viewBinding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation resets the cursor, so it is moved back to the end of the
        // text.
        viewBinding.password.setSelection(viewBinding.password.getEditableText().length());
    }

    @SuppressLint("SetTextI18n")
    private void updateCountryView() {
        if (selectedCountry != null) {
            Glide.with(this).load(selectedCountry.getCountryFlag()).into(viewBinding.imageCountry);
            // The area code is shown with a plus sign, e.g. 86 becomes "+86".
            viewBinding.areaCode.setText("+" + selectedCountry.getArea_code());
        }
    }

    public static void startBind(final Activity activity, boolean isPasswordHidden) {
        // At least one level must be 5 or higher; otherwise a tip dialog with "5" formatted into
        // auth_level is shown and nothing launches.
        if (!LevelBadges.isAnyLevelAtLeast(5)) {
            DialogUtils.showTipDialog(activity, StringUtils.format(R.string.auth_level, "5"), false);
            return;
        }

        Intent intent = new Intent(activity, MobileBindActivity.class);
        // The parameter travels under "is_bind_with_pwd" and is read back in onInitView.
        intent.putExtra("is_bind_with_pwd", isPasswordHidden);
        activity.startActivityForResult(intent, 4097);
    }

    /**
     * 初始化密码栏和输入监听
     */
    private void init() {
        if (isPasswordHidden) {
            viewBinding.llPassword.setVisibility(View.GONE);
        }

        // Both watchers update the shared filled flags, and either one can toggle the submit
        // button.
        viewBinding.mobileEdit.addTextChangedListener(mobileTextWatcher);

        viewBinding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCodeFilled = s.length() > 0;
                viewBinding.bindSubmit.setEnabled(isMobileFilled && isCodeFilled);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
