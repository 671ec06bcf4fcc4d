/*
 * Declares the view side of a user's room lists, which UserDetailRoomsPresenterImp fills through
 * getRoomList.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import java.util.List;

public interface UserDetailRoomsContract {

    interface View extends BaseView {
        /**
         * statusCode is 0 for room type 0, otherwise 1.
         */
        void getRoomList(List<ChatRoom> data, int statusCode, int page);
        void getJoinedRooms(List<ChatRoom> data, int page);
        void getCreateRooms(List<ChatRoom> data);
    }
}
