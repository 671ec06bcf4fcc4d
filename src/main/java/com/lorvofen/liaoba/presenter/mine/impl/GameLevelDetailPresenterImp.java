/*
 * Loads game level detail and passes it to the view. It copies mModel and mView into locals first,
 * so each check and use reads the same reference. It returns early for a null model, a null
 * Observable or null data.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.GameLevelDetailContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

public final class GameLevelDetailPresenterImp
        extends GameLevelDetailContract.Presenter {

    @Override
    public void getGameLevelDetailData() {
        GameLevelDetailContract.Model model = mModel;
        if (model == null) {
            return;
        }

        Observable<MyGameLevelInfo> gameLevelDetailData = model.getGameLevelDetailData();
        if (gameLevelDetailData == null) {
            return;
        }

        CompositeDisposable disposable = getDisposable();
        gameLevelDetailData.subscribe(new BaseObserver<MyGameLevelInfo>(disposable) {
            @Override
            public void onSuccess(MyGameLevelInfo data) {
                if (data == null) {
                    return;
                }

                GameLevelDetailContract.View view = mView;
                if (view != null) {
                    view.getDetailData(data);
                }
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                GameLevelDetailContract.View view = mView;
                if (view != null) {
                    // A null throwable or a null message becomes "", so showErrorWithStatus is
                    // never given null.
                    String tips = throwable == null ? null : throwable.getMsg();
                    if (tips == null) {
                        tips = "";
                    }

                    view.showErrorWithStatus(tips);
                }
            }
        });
    }

}
