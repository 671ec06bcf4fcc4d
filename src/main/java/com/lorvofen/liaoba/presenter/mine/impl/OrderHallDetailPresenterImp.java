/*
 * Loads one order hall record and sends four kinds of action on it: an appeal, an SVIP unban, an
 * id ban and a device ban. The four actions share submit(). Each reports success through the
 * view's appealSubmit with the server's reply, and failure through showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import io.reactivex.Observable;

/** One order hall record: its detail, the appeal, the SVIP unban and the admins' bans. */
public class OrderHallDetailPresenterImp extends BasePresenter<OrderHallContract.DetailView, OrderHallContract.Model> {

    public void getOrderHallDetail(String id) {
        if (mModel == null) return;
        // The detail comes from the model's appeal-detail request, with id passed through
        // unchanged.
        mModel.getOrderAppealDetail(id).subscribe(new BaseObserver<OrderHallBean>(getDisposable()) {
            @Override
            public void onSuccess(OrderHallBean bean) {
                if (mView != null) mView.getOrderHallDetail(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void orderAppealSubmit(String userId, String id, String explain) {
        if (mModel == null) return;
        submit(mModel.orderAppealSubmit(userId, id, explain));
    }

    public void unbanBySVIP(String id) {
        if (mModel == null) return;
        submit(mModel.unbanBySVIP(id));
    }

    public void bannedId(String userId, String desc, int days) {
        if (mModel == null) return;
        // days is forwarded as given; no range is checked here.
        submit(mModel.bannedId(userId, desc, days));
    }

    public void bannedDevice(String userId, String deviceId) {
        if (mModel == null) return;
        submit(mModel.bannedDevice(userId, deviceId));
    }

    /**
     * Every action ends here, so the callback alone does not tell the view which action succeeded.
     */
    private void submit(Observable<String> request) {
        request.subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String response) {
                if (mView != null) mView.appealSubmit(response);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
