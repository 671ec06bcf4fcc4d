/*
 * Requests one page of order hall records of a type and hands the list to the view with the same
 * page number. Nothing is requested without a model, and failures show the ResponseThrowable's
 * msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

/** The order hall list, a page at a time. */
public class OrderHallPresenterImp extends BasePresenter<OrderHallContract.View, OrderHallContract.Model> {

    public void getOrderHallList(int page, int type) {
        if (mModel == null) return;
        mModel.getOrderAppealList(page, type).subscribe(new BaseObserver<List<OrderHallBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<OrderHallBean> list) {
                // page is echoed from the call, not read from the response.
                if (mView != null) mView.getOrderAppealList(page, list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
