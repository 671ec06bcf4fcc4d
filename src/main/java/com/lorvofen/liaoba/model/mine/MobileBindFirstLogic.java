/*
 * Provides the first step of mobile binding: requesting a verification code and checking a mobile
 * number with it. Both post through CommonApi with showLoading(false).
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MobileBindFirstContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 手机号绑定第一步
 */

public class MobileBindFirstLogic implements MobileBindFirstContract.Model {
    @Override
    public Observable<String> testMobile(Context context, String mobile, String verifyCode) {
        // Sends the mobile number and the code entered by the user for checking. The reply is
        // returned as a String.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getTestMobileParams(mobile, verifyCode))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> getCode(int type, Context context) {
        // Requests a code by type only, so no mobile number is sent here.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getCode(CommonParamsMapUtils.getCodeParams(type))
                .compose(new ResultTransformer<String>());
    }
}
