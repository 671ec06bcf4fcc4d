/*
 * Runs Facebook and Google sign-in for the login chooser. Each call subscribes to the Model's
 * login Observable and routes the outcome to the View, and a pending account deletion can be
 * cancelled and the same sign-in retried. Errors are split by the server code in
 * ResponseThrowable. A 408 calls loginFailed, and a 607 hands the View the data and credentials,
 * then stops. Every other code, 408 included, ends in showErrorWithStatus. On success a
 * per-provider flag is written through UserHelper before the View gets the user and a provider
 * label.
 */
package com.lorvofen.liaoba.presenter.login.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.login.interfaces.ChoseLoginContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import app.util.UserHelper;

import callback.ResultCallback;

public class ChoseLoginPresenterImp extends ChoseLoginContract.Presenter {
    private ResultCallback<String> onSMDeviceIdResult = null;

    public ChoseLoginPresenterImp() {
    }

    @Override
    public void clearDisposable() {
        super.clearDisposable();
        onSMDeviceIdResult = null;
    }

    @Override
    public void facebookLogin(String user_id, String access_token) {
        if (mModel == null)
            return;
        mModel.facebookLogin(mContext, user_id, access_token).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                // There is no return here, so a 408 reaches both loginFailed and the generic
                // showErrorWithStatus below.
                if (throwable.code == 408) {
                    if (mView != null) {
                        mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                    }
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    if (mView != null) {
                        // Type 3 marks Facebook; cancelDeleteAccount switches on this same number
                        // to repeat facebookLogin with the user id and token.
                        mView.deleteAccount(throwable.data, 3, user_id, access_token, "");
                    }
                    return;
                }
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.msg);
                }
            }

            @Override
            public void onSuccess(User user) {
                // The flag is written even when the View is already gone, since the null check
                // comes after it.
                UserHelper.putBoolean("is_facebook_login", true);
                if (mView != null) {
                    mView.getUserLoginInfo(user, "facebook");
                }
            }
        });
    }

    @Override
    public void GoogleLogin(String google_id, String id_token) {
        if (mModel == null) {
            return;
        }
        mModel.GoogleLogin(mContext, google_id, id_token).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (throwable.code == 408) {
                    if (mView != null) {
                        mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                    }
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    if (mView != null) {
                        // Type 4 marks Google and is matched by case 4 in cancelDeleteAccount.
                        mView.deleteAccount(throwable.data, 4, google_id, id_token, "");
                    }
                    return;
                }
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.msg);
                }
            }

            @Override
            public void onSuccess(User user) {
                UserHelper.putBoolean("is_google_login", true);
                if (mView != null) {
                    mView.getUserLoginInfo(user, "google");
                }
            }

        });
    }

    /**
     * 取消删帐请求
     *
     * @param username
     * @param password
     */
    @Override
    public void cancelDeleteAccount(String username, int type, String username1, String password, String verification) {
        // Only username goes to the Model. type, username1 and password are used after success to
        // replay the matching sign-in, and verification is not read in this presenter.
        mModel.cancelDeleteAccount(username).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.msg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                // Only types 3 and 4 have cases in this presenter; any other type leaves the
                // deletion cancelled with no login retried.
                switch (type) {
                    case 3:
                        facebookLogin(username1, password);
                        break;
                    case 4:
                        GoogleLogin(username1, password);
                        break;
                }
            }
        });
    }

}
