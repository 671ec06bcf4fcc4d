/*
 * Defines the main screen's contract in a model-view-presenter split. The Model exposes each
 * backend call as an RxJava Observable, the abstract Presenter has one void trigger per feature,
 * and the View receives results through callbacks. BasePresenter is typed on both View and Model,
 * which ties the three types together. Names pair up across them, such as Model.getUserDetail
 * emitting a User and View.getUserInfo taking one, and Model.getSayHiNotice and
 * View.getSayHiNotice.
 */
package com.lorvofen.liaoba.presenter.main.interfaces;

import androidx.collection.ArraySet;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.SplashBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.SvgaBean;
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.bean.news.TIMInfoBean;

import io.reactivex.Observable;

import java.util.List;

import event.NoticeRefreshEvent;

import okhttp3.RequestBody;

import notice.NoticeSummary;

import guild.GuildNoticeEvent;

public interface MainContract {
    /**
     * Several callbacks take reduced data rather than the Model's response types: an int count for
     * say-hi notices instead of the list bean, and a plain String id for the IM token instead of
     * TIMInfoBean.
     */
    interface View extends BaseView {

        void getSystemNotice(NoticeSummary noticeSummary);

        void getGuildNotice(GuildNoticeEvent noticeEvent);

        void getUserInfo(User user);

        //未读数
        void checkUnReadNotification(int type, List<String> state);

        void getNewUserRecommendList(List<User> list);

        void getSayHiNotice(int count);

        void getIMCloudToken(String im_cloud_id);

        void toRecommendRoomSuccess();

        void toCheckRecommendRoom();

        void getPostNoticeUnRead(NoticeRefreshEvent eventData);
    }


    /**
     * Every trigger returns void, so callers get results back through View callbacks rather than
     * return values.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void toScore(int level);

        public abstract void getHomeRecommendRoomInfo();

        public abstract void getSplashInfo();

        public abstract void checkUnReadNotification();

        public abstract void stopDownload();

        /**
         * Takes the same list and type_store arguments as Model.downloadSVGAResource, which emits
         * only a Boolean.
         */
        public abstract void downloadSVGAResource(List<SvgaBean> list, int type_store);

        public abstract void getUserDetail(String user_id);

        public abstract void getSystemNotice();

        public abstract void getGuildNotice();

        public abstract void getSayHiNotice();

        public abstract void getCommonConfig();

        public abstract void checkSVGAResource();

        public abstract void getNewUserRecommendList();

        public abstract void reportNewUser();

        public abstract void getChatRoomMonthTop();

        public abstract void getIMCloudToken();

        public abstract void getSayHiTag();

        public abstract void getCommunityPermission();

        public abstract void checkPostUnReadNotice();
    }

    interface Model extends BaseModel {
        Observable<SplashBean> getSplashInfo();

        Observable<GuildNoticeEvent> getNoticeEvent();

        Observable<GatherBroadcastMessage> getHomeRecommendRoomInfo();

        /**
         * Unlike the other Model calls, this one takes a prebuilt okhttp RequestBody, so the
         * caller encodes the request body itself.
         */
        Observable<NoticeRefreshEvent> checkPostUnReadNotification(RequestBody request);

        Observable<List<String>> checkUnReadNotification(String imID);

        Observable<List<FriendNoticeBean>> getFriendNotice();

        Observable<List<GuildNoticeBean>> getGuildNotice();

        Observable<List<SystemMessage>> getSystemNotice();

        Observable<String> downloadSplash(String url);

        Observable<User> getUserDetail(String user_id);

        Observable<Boolean> downloadSVGAResource(List<SvgaBean> list, int type_store);

        Observable<ResponseListBean<FriendGreetBean>> getSayHiNotice();

        Observable<Boolean> getCommonConfig();

        Observable<List<SvgaBean>> checkSVGAResource();

        Observable<List<User>> getNewUserRecommendList();


        Observable<String> reportNewUser();

        Observable<List<Rankings>> getChatRoomMonthTop();

        Observable<TIMInfoBean> getIMCloudToken();

        /**
         * Emits an ArraySet, so repeated tags collapse into one entry.
         */
        Observable<ArraySet<String>> getSayHiTag();

        Observable<CreatePostPermissionBean> getCommunityPermission();

        /**
         * The Presenter's toScore takes the same int level, and this call emits the response as a
         * String.
         */
        Observable<String> toScore(int level);
    }
}
