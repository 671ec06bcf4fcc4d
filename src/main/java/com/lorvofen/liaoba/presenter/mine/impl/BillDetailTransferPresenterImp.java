/*
 * Loads the agent's transfer records in three ways: a page filtered by type and direction, a page
 * of records with one user, and one month's analytic detail. The last two share detail(), so both
 * answer through the view's getTransferAnalyticDetail with a TransferRecordDetail. The plain list
 * answers through getRecordList with a List. Each hands its page number back with the result.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

import io.reactivex.Observable;

/** The agent's coin transfer records: the lists, one user's records and the monthly analytics. */
public class BillDetailTransferPresenterImp extends BasePresenter<BillDetailsContract.ViewTransfer, BillDetailsContract.Model> {

    /** type 1 purchases, else customer recharges; getType is the direction. */
    public void getRecordList(int page, int type, int getType) {
        if (mModel == null) return;
        // The page argument is captured and echoed, so responses that arrive out of order still
        // carry the page they were asked for.
        mModel.getTransferRecordList(page, type, getType).subscribe(new BaseObserver<List<TransferRecord>>(getDisposable()) {
            @Override
            public void onSuccess(List<TransferRecord> list) {
                if (mView != null) mView.getRecordList(page, list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /** The records with one user. */
    public void getRecordList(int page, String userId, int getType) {
        if (mModel == null) return;
        // This overload shares its name with the list method but takes a userId, so its result
        // comes back via getTransferAnalyticDetail, not getRecordList.
        detail(page, mModel.getTransferRecordList(page, userId, getType));
    }

    /** One month's records; month is the search keyword. */
    public void getTransferAnalyticDetail(int page, int type, String month, int getType) {
        if (mModel == null) return;
        detail(page, mModel.getTransferAnalyticDetail(page, type, month, getType));
    }

    /**
     * Subscribes to a request that is already built; the callers check the model before building
     * it.
     */
    private void detail(int page, Observable<TransferRecordDetail> request) {
        request.subscribe(new BaseObserver<TransferRecordDetail>(getDisposable()) {
            @Override
            public void onSuccess(TransferRecordDetail detail) {
                if (mView != null) mView.getTransferAnalyticDetail(page, detail);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
