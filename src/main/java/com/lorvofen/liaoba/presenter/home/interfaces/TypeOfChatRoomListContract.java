package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import java.util.List;

public interface TypeOfChatRoomListContract {

    interface View extends BaseView {
        void getChatRoomList(int page, List<ChatRoom> list);
        void getGameRecord(List<GameRecord> record);
    }
}
