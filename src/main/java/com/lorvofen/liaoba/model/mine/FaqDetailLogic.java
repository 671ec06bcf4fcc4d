/*
 * Fetches one FAQ detail by id, through CommonApi with showLoading(false), as a FaqDetailBean.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

/**
 * 帮助信息页面
 */

public class FaqDetailLogic implements FAQDetailContract.Model {

    @Override
    public Observable<FaqDetailBean> getFaqDetailById(Context context, String mId) {
        // The id is turned into parameters by CommonParamsMapUtils.getFAQDetailParams, and the
        // result keeps its typed bean.
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getFaqDetailById(CommonParamsMapUtils.getFAQDetailParams(mId))
                .compose(new ResultTransformer<FaqDetailBean>());
    }
}
