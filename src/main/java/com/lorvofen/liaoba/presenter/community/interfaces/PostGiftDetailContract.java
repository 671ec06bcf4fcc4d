/*
 * Pages through the gift records of one post: the Presenter takes a page and a post id, the Model
 * fetches from a ready RequestBody as an Observable of GiftDetailBean lists, and the View gets the
 * list with its page number.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import app.community.TokenPresenter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.GiftDetailBean;
import java.util.List;

public interface PostGiftDetailContract {

    interface Model extends BaseModel {
        Observable<List<GiftDetailBean>> getGiftRecord(RequestBody body);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getGiftRecord(int page, int postId);
    }

    interface View extends BaseView<Object> {
        void getGiftRecord(int currentPage, List<GiftDetailBean> data);
    }
}
