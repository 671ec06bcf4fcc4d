/*
 * Provides the medal wall model: loading the user's medals and activating one by id. Parameters
 * come from MallParamsMapUtils, and results pass through ResultTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

import java.util.List;

/**
 * MedalsWallLogic: 我的勋章墙
 */

public class MedalsWallLogic implements MedalsWallContract.Model  {

    @Override
    public Observable<List<Medals>> getMedalsList() {
       // The only call here that sets showLoading(true). The list is read through UserApi.
       return ApiClient.getInstance()
               .showLoading(true)
               .build()
               .create(UserApi.class)
               .getMedalsWallList(MallParamsMapUtils.getMedalsWallParams())
               .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> activeMedal(String id) {

        // Activation posts through CommonApi with the client's default build and returns the reply
        // as a String.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(MallParamsMapUtils.getActiveMedalParams(id))
                .compose(new ResultTransformer<>());
    }
}
