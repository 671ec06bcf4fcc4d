/*
 * Drives phone, email, Facebook and Google sign-in, plus SMS code requests, registration and
 * password reset, each by subscribing to a Model Observable and reporting back to the View. The
 * four login paths share one error scheme keyed on ResponseThrowable.code. A 408 calls loginFailed
 * and then showErrorWithStatus. A 607 hands the View a numeric login type with the credentials,
 * and other codes only show the message. cancelDeleteAccount closes that loop by switching on the
 * same type number, 1 to 4, to rerun the matching login.
 */
package com.lorvofen.liaoba.presenter.login.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import callback.ResultCallback;

import toast.ToastUtils;

public class UserLoginPresenterImp extends UserLoginContract.Presenter {
    private ResultCallback<String> onSMDeviceIdResult = null;

    public UserLoginPresenterImp() {
    }

    @Override
    public void clearDisposable() {
        super.clearDisposable();
        onSMDeviceIdResult = null;
    }

    /**
     * Failures are toasted through mContext without checking the View.
     */
    @Override
    public void getCode(int age, String area, String mobile) {
        mModel.getCode(age, area, mobile).subscribe(new BaseObserver<String>(getDisposable()) {

            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                mView.getCodeSuccess();
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                // Starts from the generic send-failure text and replaces it only for the codes
                // below; for example, a 597 with empty data keeps the generic text.
                String error = UserHelper.getString(R.string.code_send_error);
                if (throwable.code == 597 && !TextUtils.isEmpty(throwable.data)) {
                    error = StringUtils.format(R.string.server_error_code597, DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm"));
                } else if (throwable.code == 579) {
                    // Code 579 uses the server's own message with no data check, unlike 597 and
                    // 596.
                    error = throwable.msg;
                } else if (throwable.code == 596 && !TextUtils.isEmpty(throwable.data)) {
                    error = StringUtils.format(R.string.auth_level, throwable.data);
                }
                ToastUtils.show(mContext, error);
            }
        });
    }

    /**
     * 手机号登录
     *
     * @param mobile
     * @param pwd
     */
    @Override
    public void userMobileLogin(String mobile, String pwd, String area) {
        if (mModel == null) {
            return;
        }
        mModel.userMobileLogin(mobile, pwd, area).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView == null) {
                    return;
                }
                // A 408 is not returned from, so the View gets loginFailed followed by
                // showErrorWithStatus.
                if (throwable.code == 408) {
                    mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    mView.deleteAccount(throwable.data, 1, mobile, pwd, area);
                    // Returning skips showErrorWithStatus. Type 1 carries area in the last slot,
                    // which comes back to cancelDeleteAccount as verification and is passed to
                    // userMobileLogin as the area.
                    return;
                }
                mView.showErrorWithStatus(throwable.msg);
            }

            @Override
            public void onSuccess(User user) {
                if (mView == null) {
                    return;
                }
                mView.getUserLoginInfo(user, "mobile");
            }

        });
    }


    /**
     * 邮箱登录
     *
     * @param account
     * @param pwd
     */
    @Override
    public void userMailLogin(String account, String pwd) {
        if (mModel == null) {
            return;
        }
        mModel.userMailLogin(account, pwd).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView == null) {
                    return;
                }
                if (throwable.code == 408) {
                    mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    mView.deleteAccount(throwable.data, 2, account, pwd, "");
                    // Type 2 has no area, so the last slot is empty and case 2 replays only the
                    // account and password.
                    return;
                }
                mView.showErrorWithStatus(throwable.msg);
            }

            @Override
            public void onSuccess(User user) {
                if (mView == null) {
                    return;
                }
                // The email is stored under mail only on success and only while the View is
                // attached, after the View has been told.
                mView.getUserLoginInfo(user, "email");
                UserHelper.putString("mail", account);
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
        // Only username reaches the Model; on success, type selects which login to replay with
        // username1 and password. Example: type 1 with mobile M, password P and verification A
        // calls userMobileLogin(M, P, A).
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
                // A type outside 1 to 4 matches no case, so the deletion is cancelled but no login
                // follows.
                switch (type) {
                    case 1:
                        userMobileLogin(username1, password, verification);
                        break;
                    case 2:
                        userMailLogin(username1, password);
                        break;
                    case 3:
                        facebookLogin(username1, password);
                        break;
                    case 4:
                        googleLogin(username1, password);
                        break;
                }
            }
        });
    }

    /**
     * 新注册
     *
     * @param mobile
     * @param pwd
     * @param iosToken
     * @param smCode
     */
    @Override
    public void toRegister(String mobile, String pwd, String iosToken, String smCode) {
        if (mModel == null) {
            return;
        }
        mModel.toRegiste(mobile, pwd, iosToken, smCode).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView == null) {
                    return;
                }
                mView.showErrorWithStatus(throwable.msg);
            }

            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                // The View gets the mobile and password back through registerSuccess, not the
                // Model's string result.
                mView.registerSuccess(mobile, pwd);
            }
        });
    }

    /**
     * 重置密码
     *
     * @param mobile
     * @param code
     * @param pwd
     */
    @Override
    public void toResetPwd(String mobile, String code, String pwd) {
        // Errors are toasted directly without checking the View; on success the View is told
        // first, and the success toast shows only while the View is still attached.
        mModel.toResetPwd(mobile, code, pwd).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                ToastUtils.show(mContext, throwable.msg);
            }

            @Override
            public void onSuccess(String s) {
                if (mView == null) {
                    return;
                }
                mView.resetPwdSuccess();
                ToastUtils.show(mContext, R.string.change_passwd_success_and_login);
            }
        });
    }

    @Override
    public void facebookLogin(String user_id, String access_token) {
        if (mModel == null)
            return;
        // Unlike the chooser presenter's version, the Model's facebookLogin here takes no Context.
        mModel.facebookLogin(user_id, access_token).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView == null) {
                    return;
                }
                if (throwable.code == 408) {
                    mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    mView.deleteAccount(throwable.data, 3, user_id, access_token, "");
                    // Type 3 is replayed by case 3 as facebookLogin with the same user id and
                    // token.
                    return;
                }
                mView.showErrorWithStatus(throwable.msg);
            }

            @Override
            public void onSuccess(User user) {
                // The flag is stored before the View check, so it is set even when the View is
                // gone.
                UserHelper.putBoolean("is_facebook_login", true);
                if (mView == null) {
                    return;
                }
                mView.getUserLoginInfo(user, "facebook");
            }
        });
    }

    @Override
    public void googleLogin(String google_id, String id_token) {
        if (mModel == null) {
            return;
        }
        mModel.googleLogin(google_id, id_token).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView == null) {
                    return;
                }
                if (throwable.code == 408) {
                    mView.loginFailed(throwable.code, throwable.msg, throwable.data);
                } else if (throwable.code == 607) {
                    // account is pending deletion: let the view offer to cancel it
                    mView.deleteAccount(throwable.data, 4, google_id, id_token, "");
                    // Type 4 matches case 4 of cancelDeleteAccount, which calls googleLogin again
                    // with the same id and token.
                    return;
                }
                mView.showErrorWithStatus(throwable.msg);
            }

            @Override
            public void onSuccess(User user) {
                // Like the Facebook flag, this one is written whether or not the View is still
                // attached.
                UserHelper.putBoolean("is_google_login", true);
                if (mView == null) {
                    return;
                }
                mView.getUserLoginInfo(user, "google");
            }

        });
    }


}
