/*
 * Presenter for email account actions: binding an email, resetting its password and sending a
 * verification code. Binding and reset both end in the same view.requestSuccess callback, so the
 * callback alone does not say which one finished. All three send failures to showErrorWithStatus
 * with the server message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.turtalk.ziya.R;

import toast.ToastUtils;

public class EmailBindPresenterImp extends EmailBindContract.Presenter {
    @Override
    public void bindEmail(String accouont, String password, String code) {
        mModel.bindEmail(accouont, password, code).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.requestSuccess();
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }

    @Override
    public void forgetEmailPwd(String account, String password, String code) {
        // Maps to the model's forgetPwdForEmail and passes account, password and code in the same
        // order.
        mModel.forgetPwdForEmail(account, password, code).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.requestSuccess();
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }

    @Override
    public void sendEmailCode(String email) {
        mModel.sendEmailCode(email).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                // Success here shows a toast from the application context instead of calling the
                // view.
                ToastUtils.show(BaseApplication.getContext(), R.string.code_had_send);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }
}
