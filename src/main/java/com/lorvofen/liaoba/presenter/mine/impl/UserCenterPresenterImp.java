/*
 * Requests the user centre for the given user id and hands the User to the view's getUserDetail,
 * or shows the error message on failure. Nothing is sent when no model is attached, and the reply
 * is dropped when the view is null.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** Loads the signed-in user's centre (balances, levels) for the wallet. */
public class UserCenterPresenterImp extends UserDetailContract.UserCenterPresenter {

    @Override
    public void getUserCenter(String userId) {
        if (mModel == null) return;
        mModel.getUserCenter(userId).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User user) {
                if (mView != null) mView.getUserDetail(user);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
