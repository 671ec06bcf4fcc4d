package com.lorvofen.liaoba.rxjava2;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.exception.ExceptionHandle;
import com.lorvofen.base.net.exception.ServerException;
import com.lorvofen.base.net.response.HttpResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler and delivers on the main thread: a reply with error 200 becomes
 * its data, any other reply or failure the ResponseThrowable from ExceptionHandle. A reply's timestamp
 * sets BaseModuleApp.serverTime.
 */
public class ResultTransformer<T> implements ObservableTransformer<HttpResponse<T>, T> {

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Observable<HttpResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .map(response -> {
                    if (response.timestamp != null && response.timestamp.matches("\\d+")) {
                        BaseModuleApp.serverTime = Long.parseLong(response.timestamp);
                    }
                    if (response.error != 200) {
                        throw new ServerException(response.info, response.error, response.error_data, response.timestamp);
                    }
                    // Rx carries no null: a success without data is delivered as an empty text
                    // (a list request's already comes as an empty list, see ApiClient).
                    return response.data != null ? response.data : (T) "";
                })
                .onErrorResumeNext((Throwable e) -> Observable.error(ExceptionHandle.handleException(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
