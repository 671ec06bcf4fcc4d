/*
 * Implements the login-choice model as thin wrappers. Each builds a request on the ApiClient
 * singleton, calls one UserApi or CommonApi endpoint and passes the reply through
 * ResultTransformer. Google and Facebook login share the getUserInfo endpoint and differ only in
 * their parameter map, while cancelling an account deletion posts a generic request instead.
 */
package com.lorvofen.liaoba.model.login;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.login.interfaces.ChoseLoginContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;
import network.ApiClient;

public class ChoseLoginLogic implements ChoseLoginContract.Model {

    @Override
    public Observable<User> GoogleLogin(Context mContext,String access_token,
                                             String uid) {
        // This uses the same endpoint as facebookLogin; only the Google parameter map built from
        // the token and uid differs.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getGoogleLoginParams(access_token,uid))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> cancelDeleteAccount(final String userId) {
        // Unlike the login calls, this does not set showLoading(false), so ApiClient's default for
        // that setting applies to this request.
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
    public Observable<User> facebookLogin(Context mContext, String access_token, String uid) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build().create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getFacebookLoginParams(access_token,uid))
                .compose(new ResultTransformer<>());
    }
}
