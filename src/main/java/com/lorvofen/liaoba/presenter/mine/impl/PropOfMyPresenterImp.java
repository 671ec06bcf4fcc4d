/*
 * Each method turns one backpack action into a single model request and routes the outcome to the
 * view. A success calls the matching view callback with the arguments the caller passed in, and a
 * failure shows the message from the ResponseThrowable. Every method returns at once, sending
 * nothing, when no model is attached. Every callback skips the view when it is null, so a reply
 * that arrives with no view is dropped.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.List;

/** The user's props of one kind: the list, wearing, taking off and deleting. */
public class PropOfMyPresenterImp extends BasePresenter<PropOfMyContract.View, PropOfMyContract.Model> {

    /**
     * type is handed back unchanged with the list, so the view gets the kind next to the result
     * without having to remember it.
     */
    public void getBackPacket(int type) {
        if (mModel == null) return;
        mModel.getBackPacket(type).subscribe(new BaseObserver<List<BackPacket>>(getDisposable()) {
            @Override
            public void onSuccess(List<BackPacket> list) {
                if (mView != null) mView.getMyProp(list, type);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void backPacketInUse(BackPacket backPacket) {
        if (mModel == null) return;
        // useProp with true wears the prop, and cancelUse sends the same call with false. The
        // result string is ignored, and the view gets back the BackPacket it passed in.
        mModel.useProp(backPacket.getId(), true).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.propInUse(backPacket);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void cancelUse(BackPacket backPacket, int position) {
        if (mModel == null) return;
        // position is never sent to the server; it only comes back through cancelUser along with
        // the BackPacket.
        mModel.useProp(backPacket.getId(), false).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.cancelUser(backPacket, position);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void deleteProp(String id, int position) {
        if (mModel == null) return;
        // Deletion goes by id alone. On success only position reaches the view, so the caller must
        // still know which list index it passed.
        mModel.deleteProp(id).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.deleteSuccess(position);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
