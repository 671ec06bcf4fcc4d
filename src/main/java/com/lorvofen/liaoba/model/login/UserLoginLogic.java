/*
 * Provides the network side of account access: login by Google, Facebook, mail or mobile, sending
 * verification codes, registering, resetting the password and cancelling a pending account
 * deletion. Every method builds a request on the ApiClient singleton and picks UserApi or
 * CommonApi. It takes its parameter map from UserParamsMapUtils, CommonParamsMapUtils or
 * RequestParamsBuilder, and applies ResultTransformer to the returned Observable. No state is kept
 * between calls, so the caller supplies the verification code that toRegiste and toResetPwd need.
 */
package com.lorvofen.liaoba.model.login;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.login.interfaces.UserLoginContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;
import network.ApiClient;

public class UserLoginLogic implements UserLoginContract.Model {

    @Override
    public Observable<String> cancelDeleteAccount(final String userId) {
        // This is the same request as the one in ChoseLoginLogic, and it also leaves showLoading
        // unset, so ApiClient's default applies.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "destroy_cancel")
                        .add("user_id", userId)
                        .build("user_basic"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> facebookLogin(String access_token, String uid) {
        // Facebook and Google login both call getUserInfo; only the parameter map passed to it
        // differs.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getFacebookLoginParams(access_token,uid))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> getCode(int type ,String account,String areaCode) {
        // type and areaCode go straight into CommonParamsMapUtils.getCodeParams, so their accepted
        // values are decided there, not here.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(type, account, areaCode))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> googleLogin(String access_token,
                                             String uid) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getGoogleLoginParams(access_token,uid))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> toRegiste(String account,
                                       String password,
                                       String code, String inviteCode) {
        // Registration posts through the generic postResult endpoint and yields a String rather
        // than a User, so no account object comes back from this call.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getRegisterParams(account,password,code,inviteCode))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> userMailLogin(String account, String password) {
        // Mail and mobile login share the userLogin endpoint; the mobile variant differs only in
        // also passing areaCode.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .userLogin(UserParamsMapUtils.getUserLoginMailParams(account,password))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<User> userMobileLogin(String account, String password,String areaCode) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .userLogin(UserParamsMapUtils.getUserLoginMobileParams(account,password,areaCode))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> toResetPwd(String account, String password,
                                        String code) {
        // The verification code travels with the new password in a single post, and the result is
        // a String, not a User.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getForgetPwdParams(account,password,code))
                .compose(new ResultTransformer<>());
    }

}
