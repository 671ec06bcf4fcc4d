/*
 * A password-change form that validates three fields and, when all pass, shows a HUD and sends
 * signed old and new passwords through the presenter. The success callback dismisses the HUD,
 * toasts and finishes. The error callback dismisses the HUD and toasts the message.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.databinding.ActivityChangePwdNewBinding;
import com.lorvofen.liaoba.model.mine.ChangePwdLogic;
import com.lorvofen.liaoba.presenter.mine.impl.ChangePwdPresenterImp2;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.turtalk.ziya.R;

import app.util.UserHelper;

import toast.ToastUtils;

public class ChangePwdNewActivity extends ModelVBActivity<ActivityChangePwdNewBinding, ChangePwdLogic, ChangePwdPresenterImp2> implements ChangePwdContract.View2 {

    @Override
    protected ChangePwdContract.View2 getView() {
        return this;
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.set_modifyPwd)
                .build(this);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
    }

    /**
     * The first failing check wins, and inputs are trimmed before comparing. The new password must
     * be 6 to 20 ASCII letters or digits. For example, "abc12" fails on length and "abc_123" fails
     * on the underscore. Only newPass1 is pattern-checked because it already equals newPass2.
     */
    private void submitPasswordChange(View view) {
        String oldPass = viewBinding.password.getText().toString().trim();
        String newPass1 = viewBinding.passwordNew1.getText().toString().trim();
        String newPass2 = viewBinding.passwordNew2.getText().toString().trim();
        if (oldPass.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint1);
        } else if (newPass1.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint2);
        } else if (newPass2.isEmpty()) {
            ToastUtils.show(this, R.string.pwd_hint2);
        } else if (!(newPass1.equals(newPass2))) {
            ToastUtils.show(this, R.string.pwd_error_hint2);
        } else if (!newPass1.matches("[a-zA-Z0-9]{6,20}")) {
            ToastUtils.show(this, R.string.register_password);
        } else {
            showHUD(R.string.loading);
            // Both passwords go through UserHelper.buildSignature before reaching the presenter.
            mPresenter.changePwd(UserHelper.buildSignature(oldPass), UserHelper.buildSignature(newPass1));
        }
    }

    @Override
    public void changeSuccess() {
        dismiss();
        ToastUtils.show(this, R.string.edit_success);
        finish();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onEvent() {
        viewBinding.submit.setOnClickListener(this::submitPasswordChange);
    }

}
