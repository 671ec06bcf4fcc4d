/*
 * Provides the email model: sending a code to an address, binding an email with code and password,
 * and resetting a password by email. Each method builds the client without showLoading, posts
 * through CommonApi.postResult and returns the reply as a String.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.EmailBindContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 绑定邮箱相关
 */
public class EmailBindLogic implements EmailBindContract.Model {
    @Override
    public Observable<String> sendEmailCode(String email) {
        // The code is requested through CommonParamsMapUtils, while the bind and reset parameters
        // below come from UserParamsMapUtils.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.getEmailCodeParams(email))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> bindEmail(String account, String random, String password) {
        // The account, the received random code and the password all go in one post.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountBindNewParams(account, random, password))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> forgetPwdForEmail(String account, String random, String password) {
        // Takes the same three inputs as bindEmail but builds them with the forgotten-password
        // parameter set.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountForgetPwdParams(account, random, password))
                .compose(new ResultTransformer<String>());
    }
}
