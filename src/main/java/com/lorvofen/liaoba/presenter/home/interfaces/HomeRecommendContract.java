/*
 * Declares the contract for the recommended home feed. The presenter loads the feed, handles
 * sign-in and greetings, and manages live and chat rooms: it recommends, un-pins and blocks them,
 * ends a live and changes its cover. It also fetches match users. The Model returns each result as
 * an Observable, and the View takes the pieces through separate callbacks.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 首页-推荐
 */
public interface HomeRecommendContract {

    public abstract class Presenter extends BasePresenter<HomeRecommendContract.View, HomeRecommendContract.Model> {
        /**
         * isFirst is an int here and in the Model, but it is a boolean in the View's getBanners.
         */
        public abstract void getHomeRecommend(int isFirst);

        public abstract void recommendRoom(String roomName, boolean isRecommend);

        public abstract void compareData(List<OperationBean> operationBeans);

        public abstract void toSign();

        /**
         * cancelTimer and startTimer have no Model counterpart; the View also has its own
         * startTimer callback.
         */
        public abstract void cancelTimer();

        public abstract void startTimer();

        public abstract void getSignInfo();

        public abstract void getGreetCount();

        public abstract void blockRoom(ChatRoom room);

        public abstract void cancelTopRoom(String roomName);

        public abstract void endLive(String roomName, String desc);

        /**
         * tags is an org.json JSONArray and has the same type in the Model's recommendLiveRoom.
         */
        public abstract void recommendLiveRoom(int is_recommend, String roomID, JSONArray tags);

        public abstract void changeLiveCover(String roomName, String path);

        public abstract void getMatchUserList();
    }

    interface Model extends BaseModel {
        Observable<HomeRecommend> getHomeRecommend(Context context, int isFirst);

        Observable<String> recommendLiveRoom(int is_recommend, String roomID, JSONArray tags);

        /**
         * Returns an Integer, while the View's sign-in callbacks are signSuccess, which takes a
         * chat room id, and toast, which takes a status int.
         */
        Observable<Integer> toSign(Context context);

        Observable<ResponseListBean<FriendGreetBean>> getGreetCount();

        /**
         * A map of named integers, while the View's getSignInfo takes two booleans and an int, so
         * the presenter derives those values from the map.
         */
        Observable<Map<String, Integer>> getSignInfo();

        Observable<String> roomSet(String id, int flag);

        Observable<OperationBean> compareData(List<OperationBean> operationBeans);

        Observable<String> blockRoom(ChatRoom room);

        Observable<String> changeLiveCover(String roomID, String path);

        Observable<String> endLive(String roomName, String desc);

        Observable<List<MatchUserBean>> getMatchUserList();
    }

    public interface View extends BaseView<Object> {

        void getBanners(List<Banner> banners, boolean isFirst);

        void getLivingGroupCountInfo(LivingGroupCountInfo livingGroupCountInfo);

        void getOperationInfo(List<OperationBean> operationBeans);

        void getRoomActivity(List<ActivityBean> activityBeans);

        void getChatRoomList(int type, List<ChatRoom> chatRooms);

        void loadingError(int type, String error);

        void getSignInfo(boolean isSigned, int sign, boolean isPunchCard);

        void signSuccess(String chatRoomId);

        void toast(int msgStatus);

        void compareData(OperationBean operationBean);

        void startTimer();

        void getGreetCount(int count);

        void getMatchUserList(List<MatchUserBean> matchUserBeans);

        void changeLiveCover();
    }
}
