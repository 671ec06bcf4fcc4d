/*
 * Feeds a room's member screen: the Presenter fetches the creator, the family and paged members
 * through the Model, and the View gets each back. The Model's types differ from the View's. The
 * creator comes as a User but reaches the View as a ChatRoomOnlineMember. The family comes as a
 * FamilyMemberBean2 but reaches the View as a FamilyBean. So the presenter converts both before
 * calling the View.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomDetailMemberContract {

    interface Model extends BaseModel {
        Observable<User> getCreatorInfo(String id);
        Observable<FamilyMemberBean2> getFamilyInfo(String id);
        Observable<List<ChatRoomOnlineMember>> getMemberList(int page, int type, String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes no id, unlike Model.getCreatorInfo, so the presenter must find the creator's id on
         * its own.
         */
        public abstract void getCreator();
        public abstract void getFamilyInfo(String id);
        /**
         * The Model also wants a member type, which the presenter supplies itself since this call
         * carries none.
         */
        public abstract void getMemberList(int page, String roomId);
    }

    interface View extends BaseView {
        void getFamilyInfo(FamilyBean data);
        /** The room's creator, shown first in the member list. */
        void getCreatorInfo(ChatRoomOnlineMember data);
        void getMemberList(int page, List<ChatRoomOnlineMember> list);
    }
}
