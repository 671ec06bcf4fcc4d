/*
 * Declares the contract for fetching a list of chat rooms: the presenter takes a type, a string
 * and a user id, the Model returns the rooms as an Observable, and the View gets the list with an
 * int tag.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomOfCountryContract {
    public abstract class Presenter extends BasePresenter<ChatRoomOfCountryContract.View, ChatRoomOfCountryContract.Model> {
        public abstract void getChatRoomList(int type, String str, String userId);
    }

    interface View extends BaseView<Object> {
        void getChatRoomList(int tag, List<ChatRoom> chatRoomList);
    }

    interface Model extends BaseModel {
        /**
         * Unlike the presenter method, this one also takes a Context, which the presenter has to
         * supply from its own state.
         */
        Observable<List<ChatRoom>> getChatRoomList(Context context, int type, String str, String userId);
    }

}
