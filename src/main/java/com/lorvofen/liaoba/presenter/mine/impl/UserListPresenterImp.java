/*
 * Fetches one page of a user list, or runs a search, and passes the users to the view. opType goes
 * to the model unchanged in both calls, so a list and its search name the same kind of list. Both
 * skip the request when no model is attached and show the error message on failure.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

/** A user list (follows, fans, friends, visitors ... by opType) and the search within it. */
public class UserListPresenterImp extends BasePresenter<UserListContract.View, UserListContract.Model> {

    /**
     * page comes back with the list, and userId is only sent.
     */
    public void getDataList(int page, String userId, String opType) {
        if (mModel == null) return;
        mModel.getDataList(page, userId, opType).subscribe(new BaseObserver<List<User>>(getDisposable()) {
            @Override
            public void onSuccess(List<User> list) {
                if (mView != null) mView.getDataList(page, list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void searchUser(String opType, String keyword, String userId, boolean searchAll) {
        if (mModel == null) return;
        // searchAll goes to the model as it is. The view's searchUser gets just the list, with no
        // page number, so each search reply is handled on its own.
        mModel.searchUser(opType, keyword, userId, searchAll).subscribe(new BaseObserver<List<User>>(getDisposable()) {
            @Override
            public void onSuccess(List<User> list) {
                if (mView != null) mView.searchUser(list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
