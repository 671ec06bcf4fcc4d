/*
 * Defines the contract behind a user's own chat room screens. The main presenter loads recommended
 * users and rooms, pages rooms by type and offset, and shares, unfollows, leaves, deletes,
 * recommends, blocks or creates rooms. Two smaller presenter and view pairs list the user's rooms
 * and apply for a column. All three presenters share the one Model, and every Model method returns
 * an Observable.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;


import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;

import io.reactivex.Observable;

import java.util.List;

public interface HomeMineContract {
    public abstract class Presenter extends BasePresenter<com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract.View, Model> {
        public abstract void getRecommendUsers();

        public abstract void getRecommendRoom();

        public abstract void getChatRoomByType(int type, int offset);

        public abstract void shareMessage(int isComeFrom, String userId, String id, String shareText);

        /**
         * The position has no counterpart in the Model's unfollowRoom, exitRoom or
         * deleteRecentlyRoom calls, which take only the id; of the matching view callbacks, only
         * deleteRecentlyRoom gets the position back.
         */
        public abstract void unfollowRoom(String id, int position);

        public abstract void deleteRecentlyRoom(String id, int position);

        public abstract void joinAllRecommendRooms(List<String> ids);

        /**
         * The Model offers no recommendRoom method, only roomSet, which takes an id and an int
         * flag instead of this boolean.
         */
        public abstract void recommendRoom(String id, boolean isRecommend);

        public abstract void exitRoom(String id, int position);

        public abstract void createRoom();

        public abstract void blockRoom(ChatRoom room);

    }

    interface View extends BaseView<Object> {
        /**
         * Receives a single ChatRoom, while the Model's getRecommendUsers yields a list of
         * HomeRecommendUser, so the presenter implementation has to bridge the two types.
         */
        void getRecommendUsers(ChatRoom maxRecommendUser);

        void getChatRoomByType(List<ChatRoom> chatRooms, int offset, int type);

        void shareMessage(int position);

        void getChatRoomRecommendJoinList(List<ChatRoom> list);

        void deleteRecentlyRoom(String id, int position);

        void recommendRoom(String id, boolean isRecommend);

        void blockRoom(String id);

        void createRoom(ChatRoom room);
    }

    interface Model extends BaseModel {
        Observable<List<HomeRecommendUser>> getRecommendUsers();

        Observable<List<ChatRoom>> getRecommendRooms();

        Observable<List<ChatRoom>> getChatRoomByType(int type, int offset);

        Observable<String> shareMessage(int isComeFrom, String userId, String id, String shareText);

        Observable<String> unfollowRoom(String id);

        /**
         * Of the Model's calls, only deleteRecentlyRoom and createRoom take a Context.
         */
        Observable<String> deleteRecentlyRoom(Context context, String id);

        Observable<String> joinAllRecommendRooms(List<String> ids);

        Observable<String> roomSet(String id, int flag);


        Observable<String> exitRoom(String id);

        Observable<ChatRoom> createRoom(Context context);

        Observable<List<ChatRoom>> getMyRoomList();

        Observable<String> blockRoom(ChatRoom room);

        Observable<String> applyColumn(String applyTag, String logo, Long needCost, String train);
    }

    public interface MyRoomView extends BaseView {
        void getMyRoomList(List<ChatRoom> chatRooms);
    }

    public abstract class MyRoomPresenter extends BasePresenter<MyRoomView, Model> {
        public abstract void getMyRoomList();
    }

    public interface ColumnView extends BaseView {
        void getMyRoomList(List<ChatRoom> chatRooms);

        void applyColumn();
    }

    public abstract class ColumnPresenter extends BasePresenter<ColumnView, Model> {
        public abstract void getMyRoomList();

        public abstract void applyColumn(String tag, String logo, Long needCost, String describe);
    }

}
