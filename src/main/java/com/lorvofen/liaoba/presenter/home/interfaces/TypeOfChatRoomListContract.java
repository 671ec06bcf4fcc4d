package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import io.reactivex.Observable;
import java.util.List;

public interface TypeOfChatRoomListContract {

    /** Pages through the rooms of one kind (red packets, finger guessing, new rooms) and their latest games. */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRedPacketChatRoom(int page);

        public abstract void getFingerChatRoom(int page);

        public abstract void getStarChatRoomList(int page);
    }

    interface Model extends BaseModel {
        /** module: the list's backend module (NetWorkApi.getRedPacketRoom, getFingerGuessingRoom, getStarList). */
        Observable<List<ChatRoom>> getChatRoomList(String module, int page);

        Observable<List<GameRecord>> getGameRecord(String module);
    }

    interface View extends BaseView {
        void getChatRoomList(int page, List<ChatRoom> list);
        void getGameRecord(List<GameRecord> record);
    }
}
