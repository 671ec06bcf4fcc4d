/*
 * Provides the balance model. It loads the Bate data, the user record that carries gold, and a
 * balance-change post. Two of these go through ApiClient with showLoading(false); the user record
 * comes from the shared ObservableUtils user-centre observable.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 余额明细
 */

public class BalanceChangeLogic implements BalanceChangeContract.Model {

    @Override
    public Observable<Bate> getBate(Context context) {
        // Bate parameters come from CommonParamsMapUtils with no inputs, so every call sends the
        // same request.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getBate(CommonParamsMapUtils.getBateParams())
                .compose(new ResultTransformer<Bate>());
    }

    @Override
    public Observable<User> getGold(Context context, String ulId) {
        // Reuses the shared user-centre observable for the given ulId instead of issuing a
        // separate request here.
        return ObservableUtils.getUserCenterOnservable(context, ulId);
    }

    @Override
    public Observable<String> balanceChange(Context context, String ulId) {
        // Posts through UserApi with parameters keyed by ulId. The server reply is passed on as a
        // String.
        return ApiClient.getInstance().showLoading(false).build()
                .create(UserApi.class)
                .postResult(UserParamsMapUtils.getBalanceChange(ulId))
                .compose(new ResultTransformer<String>());
    }
}
