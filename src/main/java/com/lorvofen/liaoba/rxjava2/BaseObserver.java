package com.lorvofen.liaoba.rxjava2;

import com.lorvofen.base.net.exception.ExceptionHandle;
import com.lorvofen.base.net.exception.ResponseThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a request: its subscription joins the owner's CompositeDisposable (disposed with the
 * screen), a value goes to onSuccess and any failure to onError as a ResponseThrowable.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    private final CompositeDisposable disposable;

    public BaseObserver(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposable != null) {
            disposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onError(ResponseThrowable ex);

    public abstract void onSuccess(T t);
}
