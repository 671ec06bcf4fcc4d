/*
 * Provides the account-binding model. Each method gets the ApiClient singleton, builds it with
 * showLoading(false) and creates a CommonApi or UserApi service. It sends a parameter map built by
 * UserParamsMapUtils and applies ResultTransformer, so callers receive an Observable of the typed
 * payload. The class has no fields, so calls share no state and need no order.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 绑定
 */

public class AccountBindLogic implements AccountBindContract.Model {

    @Override
    public Observable<String> bindThirdAccount(Context context, int type, String openid, String name,String unionid) {
        // Sends the third-party binding as one post of type, openid, name and unionid. The reply
        // reaches the caller as a String.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getThirdAccountBindParams(type, openid, name,unionid))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<String> bindMailAccount(Context context, int type, String account, String random) {
        // Mail binding posts the account and the random value under the given type, using the same
        // CommonApi post and transformer as the third-party bind.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getMailAccountBindParams(type, account, random))
                .compose(new ResultTransformer<String>());
    }

    @Override
    public Observable<AccountBindInfo> getBindInfo(Context context) {
        // Reads the current binding state through UserApi rather than CommonApi. Its parameter
        // builder takes no arguments.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .getAccountBindInfo(UserParamsMapUtils.getThirdAccountHadBindParams())
                .compose(new ResultTransformer<AccountBindInfo>());
    }

}
