/*
 * Presenter for changing a password: getCode requests a verification code, and changePwd submits
 * the phone and code. Each passes mContext to the model. On success it calls a no-argument view
 * callback and ignores the response string. Failures go to showErrorWithStatus with the server
 * message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

public class ChangePwdPresenterImp extends ChangePwdContract.Presenter {
    @Override
    public void changePwd(String phone, String code) {
        mModel.changePwd(mContext, phone, code).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.changePwd();
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }

    @Override
    public void getCode(int codeType) {
        mModel.getCode(mContext, codeType).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.getCode();
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }
}
