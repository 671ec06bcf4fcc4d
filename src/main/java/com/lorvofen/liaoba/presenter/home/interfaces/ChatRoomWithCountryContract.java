/*
 * Groups three presenter and view pairs that share one Model. One pair loads a country's user
 * ranking, one loads chat room lists by tag or by type with load-more paging, and one loads a
 * country module's info along with its room list. Each presenter extends BasePresenter with its
 * own view type and the common Model, and every Model method returns an RxJava Observable.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;


import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.discovery.CountryModule;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomWithCountryContract {

    public abstract class CountryUserRankPresenter extends BasePresenter<CountryUserRankView, Model> {
        public abstract void getCountryUserRank(String countryCode, int type, int limit);
    }

    /**
     * Extends BaseView without a type argument, unlike the other views here, so it is used as a
     * raw type.
     */
    interface CountryUserRankView extends BaseView {
        void getCountryUserRank(int type, int updateView, List<Rankings> rankings);

    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getChatRoomListWithTag(int offset, String str);

        public abstract void getChatRoomList(int type, String str, boolean isLoadMore);
    }

    interface View extends BaseView<Object> {

        void getChatRoomList(int tag, List<ChatRoom> chatRoomList);

    }


    public abstract class CountryModulePresenter extends BasePresenter<ChatRoomWithCountryContract.CountryModuleView, ChatRoomWithCountryContract.Model> {
        /**
         * The refreshModuleData flag appears here and on getChatRoomList, but the Model's
         * getCountryModuleInfo takes only the country, so the flag never reaches the Model through
         * this call.
         */
        public abstract void getCountryModuleInfo(String locationCountry, boolean refreshModuleData);

        public abstract void getChatRoomList(int type, String str, boolean isLoadMore, boolean refreshModuleData);

    }

    interface CountryModuleView extends BaseView<Object> {

        void getCountryModuleInfo(CountryModule countryModule);

        void getChatRoomList(int tag, List<ChatRoom> chatRoomList);
    }


    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomListWithTag(Context context, int offset, String location);

        Observable<List<ChatRoom>> getChatRoomList(Context context, int type, String str, boolean isLoadMore);

        Observable<CountryModule> getCountryModuleInfo(String locationCountry);

        Observable<List<Rankings>> getCountryUserRankList(String countryCode, int type, int limit);

    }
}
