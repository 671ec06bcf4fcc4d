/*
 * Pages through a post ranking list: the Presenter takes a rank type and a page, the Model fetches
 * from a ready RequestBody as an Observable of one RankingListOfPostBean, and the View gets that
 * bean with its page number.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import app.community.TokenPresenter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface RankingListOfPostContract {

    interface Model extends BaseModel {
        Observable<RankingListOfPostBean> getRankingListByType(RequestBody body);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getRankingListByType(int rankType, int page);
    }

    interface View extends BaseView<Object> {
        void getRankingListByType(int page, RankingListOfPostBean rankingBean);
    }
}
