/*
 * Pages through a room's members: the Presenter asks the Model for a page, and the View takes the
 * list back. The View's parameters come list first, then page, the reverse of the Presenter's
 * order.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomMembershipContract {

    interface Model extends BaseModel {
        Observable<List<ChatRoomOnlineMember>> getMemberList(int page, String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMemberList(int page, String roomId);
    }

    interface View extends BaseView {
        void getMemberList(List<ChatRoomOnlineMember> list, int page);
    }
}
