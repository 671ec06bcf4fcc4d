/*
 * Loads the user's bound-account info and binds a third-party account, passing each result to the
 * view if one is attached. Each method returns at once when no model is set. Failures go to
 * showErrorWithStatus with the ResponseThrowable's msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** The accounts bound to the user and binding a third-party account (4 Facebook, 7 Google). */
public class AccountPresenterImp extends BasePresenter<AccountBindContract.View, AccountBindContract.Model> {

    public void getBindInfo() {
        if (mModel == null) return;
        mModel.getBindInfo(mContext).subscribe(new BaseObserver<AccountBindInfo>(getDisposable()) {
            @Override
            public void onSuccess(AccountBindInfo info) {
                if (mView != null) mView.getBindInfo(info);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void bindThirdAccount(int type, String openId, String name, String unionId) {
        if (mModel == null) return;
        // openId, name and unionId go to the model unchanged. The same type is handed back in
        // bindSuccess, so the view learns which account was bound along with the server's result
        // string.
        mModel.bindThirdAccount(mContext, type, openId, name, unionId).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.bindSuccess(type, result);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
