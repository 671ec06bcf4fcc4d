/*
 * Presenter for unbinding an account: getVerifyCode requests a code, and unBindAccount submits it.
 * Each subscribes to the model's Observable with a BaseObserver that is given the presenter's
 * disposable container. A sent code only shows a toast. Unbind success and failure go to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.StringUtils;

import toast.ToastUtils;

public class AccountUnBindPresenterImp extends AccountUnBindContract.Presenter {
    @Override
    public void getVerifyCode(int type) {
        mModel.getVerifyCode(type).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                ToastUtils.show(BaseApplication.getContext(), R.string.code_had_send);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Code 597 with non-empty data formats data as a date in yyyy-MM-dd HH:mm and puts
                // it into the server_error_code597 text. Code 596 with non-empty data puts the raw
                // data into auth_level. Any other case keeps the server msg as it is. The message
                // is written back onto the throwable before the toast reads it.
                if (throwable.code == 597 && !TextUtils.isEmpty(throwable.data)) {
                    throwable.msg = StringUtils.format(R.string.server_error_code597,
                            DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm"));
                } else if (throwable.code == 596 && !TextUtils.isEmpty(throwable.data)) {
                    throwable.msg = StringUtils.format(R.string.auth_level, throwable.data);
                }
                ToastUtils.show(BaseApplication.getContext(), throwable.msg);
            }
        });
    }

    @Override
    public void unBindAccount(int type, String verifyCode) {
        mModel.unBindAccount(type, verifyCode).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                // The type argument captured from the outer call is handed back, so the view
                // learns which binding was removed.
                mView.unBindSuccess(type);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.msg);
            }
        });
    }
}
