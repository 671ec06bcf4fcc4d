/*
 * Each setting change is sent as one model request, and the view hears of it only after the server
 * accepts it. The two switch setters share setSwitch, which sends a switch name with the new state
 * and, on success, gives the view a numeric type and that state, so one view callback serves both
 * switches. Friend level and cache clearing each have their own request. Every failure shows the
 * error message, and nothing is sent when no model is attached.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.content.Context;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

/** Settings: the go-after (type 1) and say-hi (type 2) switches, the friend level and the cache. */
public class SetPresenterImp extends BasePresenter<SetContract.View, SetContract.Model> {

    public void setGoAfterStatus(boolean on) {
        setSwitch("go_after_status", 1, on);
    }

    public void setSayHiStatus(boolean on) {
        setSwitch("say_hi_status", 2, on);
    }

    /**
     * name selects the switch in the request, and type only comes back to the view. For example,
     * setSayHiStatus(true) sends "say_hi_status" and true, and on success calls actionSuccess(2,
     * true). Another switch would need its own name and a type other than 1 and 2.
     */
    private void setSwitch(String name, int type, boolean on) {
        if (mModel == null) return;
        mModel.setSwitch(name, on).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.actionSuccess(type, on);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void setFriendLevel(String level) {
        if (mModel == null) return;
        // The view's setFriendLevel gets the level the caller passed, not anything from the
        // server's reply.
        mModel.setFriendLevel(level).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.setFriendLevel(level);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void clearCache(Context context) {
        if (mModel == null) return;
        // The success value is a size string passed on to getCacheSize, so the view shows the size
        // reported once clearing is done.
        mModel.clearCache(context).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String size) {
                if (mView != null) mView.getCacheSize(size);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
