/*
 * Requests the country list from the model with the presenter's context and hands it to the view
 * unchanged. Without a model nothing is requested, and a failure shows the ResponseThrowable's
 * msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

/**
 * Extends the contract's abstract Presenter, so getCountryList overrides the contract's method.
 */
public class CountrySelectPresenterImp extends CountrySelectContract.Presenter {

    @Override
    public void getCountryList() {
        if (mModel == null) {
            return;
        }
        mModel.getCountryList(mContext).subscribe(new BaseObserver<List<CountryBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<CountryBean> list) {
                if (mView != null) {
                    mView.getCountryList(list);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                if (mView != null) {
                    mView.showErrorWithStatus(throwable.msg);
                }
            }
        });
    }
}
