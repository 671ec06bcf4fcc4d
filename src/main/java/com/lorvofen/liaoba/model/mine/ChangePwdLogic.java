/*
 * Provides the password model for two contracts. Model supplies getCode and changePwd; Model2
 * supplies changePwd2. Each method posts through CommonApi on a client built with
 * showLoading(false). The two change methods differ only in which UserParamsMapUtils builder turns
 * the old and new passwords into parameters.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.ChangePwdContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 修改密码
 */

public class ChangePwdLogic implements ChangePwdContract.Model ,ChangePwdContract.Model2{

    @Override
    public Observable<String> getCode(Context context, int type) {
        // Requests a verification code through CommonApi.getCode rather than postResult, with
        // parameters chosen by type.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(type))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> changePwd(Context context, String oldPwd, String newPwd) {
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getPwdChangeParams(oldPwd, newPwd))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> changePwd2(Context context, String oldPwd, String newPwd) {
        // Same call as changePwd, but the parameters come from getPwdChange2Params.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getPwdChange2Params(oldPwd, newPwd))
                .compose(new ResultTransformer<String>());
    }
}
