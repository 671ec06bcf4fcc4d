/*
 * Provides the unbind model. It fetches a verification code by delegating to ObservableUtils, then
 * posts the unbind request carrying that code.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountUnBindContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 解绑
 */

public class AccountUnBindLogic implements AccountUnBindContract.Model {
    @Override
    public Observable<String> getVerifyCode(int type) {
        // The code request is delegated entirely to ObservableUtils, with the same type value the
        // later unbind call receives.
        return ObservableUtils.getCodeWithinMobile(type);
    }

    @Override
    public Observable<String> unBindAccount(int type, String verifyCode) {
        // Builds the client without calling showLoading, unlike most methods here. The code the
        // user entered is posted together with the type.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getAccountUnBindParams(type,verifyCode))
                .compose(new ResultTransformer<>());
    }
}
