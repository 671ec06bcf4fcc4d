/*
 * Each method makes one model request and hands the result to the view: the detail as received,
 * and each points page together with the page number it asked for. Both return without a request
 * when no model is attached. Failures show the ResponseThrowable message and, like successes, are
 * skipped when the view is null.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

/** The SVIP detail and the points history, a page at a time. */
public class SVIPDetailPresenterImp extends BasePresenter<SVIPDetailContract.View, SVIPDetailContract.Model> {

    public void getDetailData() {
        if (mModel == null) return;
        mModel.getDetailData().subscribe(new BaseObserver<SVipDetailBean>(getDisposable()) {
            @Override
            public void onSuccess(SVipDetailBean data) {
                if (mView != null) mView.getDetailData(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /**
     * page goes to the model and comes back unchanged with the records, so the view gets each
     * page's number with its records instead of tracking it.
     */
    public void getSVIPPointsList(int page) {
        if (mModel == null) return;
        mModel.getSVIPPointsList(page).subscribe(new BaseObserver<List<SVipInfoBean.Record>>(getDisposable()) {
            @Override
            public void onSuccess(List<SVipInfoBean.Record> data) {
                if (mView != null) mView.getPointsList(page, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
