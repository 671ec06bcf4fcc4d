/*
 * Provides the final mobile-binding step. It posts the number, code, identifier and user id, and
 * fetches a code tied to a mobile number through ObservableUtils.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 手机号绑定
 */

public class MobileBindLogic implements MobileBindContract.Model {

    @Override
    public Observable<String> bindMobile(Context context, String mobile, String verifyCode
            , String idDentify, String ulId) {
        // All four inputs go into one parameter map from getMobileBindParams and are posted
        // through CommonApi.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMobileBindParams(mobile, verifyCode, idDentify, ulId))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> getCodeWithMobile(Context context, int type, String mobile, String verifyCode) {
        // Delegates to the shared helper that asks for a code for this mobile with the supplied
        // verify code and type.
        return ObservableUtils.getCodeWithMobileAndLogin(context, type, mobile, verifyCode);
    }

}
