/*
 * Defines the roles of the greeting screens: a Model whose calls each return an RxJava Observable,
 * a Presenter with the greeting, user-info, follow and blacklist actions, and a View that receives
 * their results. Unlike the community contracts, these Model calls take plain ids and values, with
 * no RequestBody.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import io.reactivex.Observable;
import java.util.List;

public interface FriendGreetContract {

    interface Model extends BaseModel {
        Observable<List<String>> getRecommendUser();
        Observable<String> greetFriend(String otherId, String content, int type);
        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetList(int page, List<FriendGreetBean> response);
        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetListByUser(String userId);
        Observable<User> getUserInfo(String userId);
        /**
         * FriendGreetPresenterImp maps accept to status 1 and refuse to status 2 before calling
         * this.
         */
        Observable<String> greetOperation(String id, int status);
        Observable<String> follow(String userId, boolean shouldFollow);
        Observable<String> addToBlack(String userId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFriendGreetList(int page, List<FriendGreetBean> shown);
        public abstract void getFriendGreetListByUser(String userId);
        public abstract void getUserInfo(String userId);
        public abstract void greetFriend(String userId, String content, int type);
        public abstract void greetOperation(String sayHiId, String userId, boolean accept);
        public abstract void follow(String userId, boolean shouldFollow);
        public abstract void addToBlack(String userId);
    }

    interface View extends BaseView {
        /**
         * FriendGreetPresenterImp passes 1 for a first or per-user load and 2 when a shown list
         * was given.
         */
        void getFriendGreetList(int requestId, ResponseListBean<FriendGreetBean> data);
        void getRecommendUser(List<String> data);
        void getUserData(User data);
        /**
         * requestId is 0 after a sent greeting and 585 (NO_FREE_TIMES) when the server answers
         * with that code.
         */
        void greetFriend(String content, int requestId);
        void actionSuccess(int requestId);
        BaseView<?> getView();
    }
}
