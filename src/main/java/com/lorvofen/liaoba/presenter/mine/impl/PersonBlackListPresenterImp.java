/*
 * Pages through a black list for a group id, searches it by key, and removes one member. Each is a
 * model request whose result goes to the view. Paging and removal show errors; the search never
 * does.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/** The user's or a channel's black list: pages, search by number, removal. */
public class PersonBlackListPresenterImp extends BasePresenter<PersonBlackListContract.View, PersonBlackListContract.Model> {

    public void getBlackList(String groupId, int page) {
        if (mModel == null) return;
        mModel.getBlackList(groupId, page).subscribe(new BaseObserver<List<BlackMember>>(getDisposable()) {
            @Override
            public void onSuccess(List<BlackMember> members) {
                // The requested page is echoed back with the members.
                if (mView != null) mView.getBlackList(page, members);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void getSearchList(String groupId, String key) {
        if (mModel == null) return;
        mModel.searchBlackUser(groupId, key).subscribe(new BaseObserver<BlackMember>(getDisposable()) {
            @Override
            public void onSuccess(BlackMember member) {
                // The search yields at most one member, which is wrapped in a list; a null member
                // gives an empty list.
                List<BlackMember> list = new ArrayList<>();
                if (member != null) list.add(member);
                if (mView != null) mView.getSearchList(list);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                // A failed search is reported as an empty result, so the view cannot tell an error
                // from no match.
                if (mView != null) mView.getSearchList(new ArrayList<>());
            }
        });
    }

    public void removeBlackList(String groupId, int position, String userId) {
        if (mModel == null) return;
        mModel.removeBlackList(groupId, userId).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                // position and userId are echoed from the call, and the reply string is ignored.
                if (mView != null) mView.removeBlackList(position, userId);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
