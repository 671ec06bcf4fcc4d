/*
 * The game-level page's contract is a single round trip: getDetailData receives the
 * MyGameLevelInfo that the model's getGameLevelDetailData emits.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.MyGameLevelInfo;
import io.reactivex.Observable;

public interface GameLevelDetailContract {

    interface Model extends BaseModel {
        Observable<MyGameLevelInfo> getGameLevelDetailData();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGameLevelDetailData();
    }

    interface View extends BaseView {
        void getDetailData(MyGameLevelInfo data);
    }
}
