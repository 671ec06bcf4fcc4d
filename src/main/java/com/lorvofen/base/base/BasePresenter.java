package com.lorvofen.base.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The presenter of an MVP contract. ContractProxy sets mView and mModel; the screen sets mContext.
 * Requests are added to getDisposable(), which is cleared when the view is detached.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    public Context mContext;
    public V mView;
    public M mModel;

    private CompositeDisposable disposable = new CompositeDisposable();

    public void attachModelView(M model, V view) {
        mModel = model;
        mView = view;
    }

    public boolean isViewBind() {
        return mView != null;
    }

    public CompositeDisposable getDisposable() {
        if (disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
        return disposable;
    }

    public void clearDisposable() {
        disposable.clear();
    }

    public void detachView() {
        clearDisposable();
        mView = null;
    }

    public void detachModel() {
        mModel = null;
    }
}
