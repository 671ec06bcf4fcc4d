/*
 * Loads the exchange rate and a user's balances, and exchanges diamonds for coins. Each is one
 * request to the model whose result goes to the view. All three methods do nothing without a model
 * and skip the view callback when no view is attached. On failure each shows the
 * ResponseThrowable's msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.BalanceChangeContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** Diamonds to coins: the exchange rate, the current balances and the exchange itself. */
public class BalanceChangePresenterImp extends BasePresenter<BalanceChangeContract.View, BalanceChangeContract.Model> {

    public void getBate() {
        if (mModel == null) return;
        mModel.getBate(mContext).subscribe(new BaseObserver<Bate>(getDisposable()) {
            @Override
            public void onSuccess(Bate bate) {
                if (mView != null) mView.getBate(bate);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void getGold(String userId) {
        if (mModel == null) return;
        // The balances arrive as a whole User for the given userId and are passed on unchanged.
        mModel.getGold(mContext, userId).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User user) {
                if (mView != null) mView.getGold(user);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /** amount is the number of diamonds to exchange. */
    public void balanceChange(String amount) {
        if (mModel == null) return;
        // amount is sent as the string given, with no parsing or range check here. On success the
        // server's reply message goes to the view.
        mModel.balanceChange(mContext, amount).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String msg) {
                if (mView != null) mView.balanceChange(msg);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
