/*
 * Loads bill records and recharge totals from the model and passes them to the view. Both list
 * methods report to the same view.getBillDetailList callback, along with the page that was asked
 * for. Totals reach view.getTotalRecharge, as one string, or for type 1 as a map split across two
 * callbacks. Only getRechargeRecordsList reports failures to the view. The other calls drop
 * errors, so the view gets no callback.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.HashMap;
import java.util.List;

public class BillDetailPresenterImp extends BillDetailsContract.Presenter {

    @Override
    public void getBillDetailList(int page, String billType) {
        // Unlike getRechargeRecordsList, this method does not null-check mModel or mView before
        // use.
        mModel.getBillDetailList(mContext, page, billType).subscribe(new BaseObserver<List<Record>>(getDisposable()) {
            @Override
            public void onSuccess(List<Record> result) {
                // The requested page travels back with the records, so the view receives both
                // together.
                mView.getBillDetailList(page, result);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
            }
        });
    }

    @Override
    public void getRechargeRecordsList(int page, int type) {
        // When the model is null the call does nothing at all, and the view is checked again
        // before every callback.
        if (mModel != null) {
            mModel.getRechargeRecordsList(page, type).subscribe(new BaseObserver<List<Record>>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {
                    if (mView != null) {
                        mView.showErrorWithStatus(throwable.msg);
                    }
                }

                @Override
                public void onSuccess(List<Record> result) {
                    if (mView != null) {
                        mView.getBillDetailList(page, result);
                    }
                }
            });
        }

    }

    @Override
    public void getTotalRecharge() {
        mModel.getTotalRecharge(mContext).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                mView.getTotalRecharge(result);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
            }
        });
    }

    @Override
    public void getTotalRechargeByType(int type) {
        if (mModel != null) {
            // Type 1 uses a separate model call that returns a map. Its recharge_gold entry goes
            // to getTotalRecharge, and its recharge_bean entry goes to getTotalRechargeBeans. A
            // missing key makes HashMap.get return null, and that null is passed on. Every other
            // type gets a single string.
            if (type == 1) {
                mModel.getTotalRechargeByTypeNew(type).subscribe(new BaseObserver<HashMap<String, String>>(getDisposable()) {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        if (mView != null) {
                            mView.getTotalRecharge(result.get("recharge_gold"));
                            mView.getTotalRechargeBeans(result.get("recharge_bean"));
                        }

                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }
                });
            } else {
                mModel.getTotalRechargeByType(type).subscribe(new BaseObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String result) {
                        if (mView != null) {
                            mView.getTotalRecharge(result);

                        }

                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                    }
                });
            }

        }
    }
}
