/*
 * Defines the friend-square roles: the Presenter takes a page and the list already shown, the
 * Model answers those two values with an RxJava Observable of FriendSquareBean lists, and the View
 * gets each list with its page.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import io.reactivex.Observable;
import java.util.List;

public interface FriendSquareContract {

    interface Model extends BaseModel {
        Observable<List<FriendSquareBean>> getFriendSquareData(int page, List<FriendSquareBean> targetList);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFriendSquareData(int page, List<FriendSquareBean> shown);
    }

    interface View extends BaseView {
        void getDataList(int page, List<FriendSquareBean> listData);
    }
}
