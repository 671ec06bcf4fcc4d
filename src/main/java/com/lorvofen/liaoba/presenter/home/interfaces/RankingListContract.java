/*
 * The view gets the top three through getTop3 and the page rows through getRankingList. For page 1
 * the rows start after those three.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;

import io.reactivex.Observable;

import java.util.List;

/** The home user rankings: the first three apart, then the rest page by page. */
public interface RankingListContract {

    interface View extends BaseView {
        /**
         * currentPage lets the view replace rows on page 1 and add them on later pages.
         */
        void getRankingList(int currentPage, List<Rankings> rankingsList);

        /**
         * The list holds at most three entries, fewer when the first page is shorter.
         */
        void getTop3(List<Rankings> rankingsList);
    }

    interface Model extends BaseModel {
        Observable<List<Rankings>> getRankingList(int page, int type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRankingList(int page, int type);
    }
}
