/*
 * Describes a room's online users panel with one Model and two View shapes. View takes the
 * abnormal list and room members. View2 takes the creator. Both take paged online lists and search
 * results. The Model can also check and change whether the user blocks the room.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomOnlineViewContract {

    interface Model extends BaseModel {
        Observable<Boolean> checkBlockRoom(String roomId);
        /**
         * Sends target ids and gets one OnlineBean, while View.getAbnormalList takes a member
         * list, so the presenter unpacks it.
         */
        Observable<OnlineBean> getAbnormalList(String roomId, List<String> targets);
        Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId);
        Observable<User> getCreatorInfo(String creatorId);
        Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int page);
        Observable<List<ChatRoomOnlineMember>> searchUser(String roomId, String userId);
        /**
         * Three booleans side by side; keep their order, since swapped arguments still compile.
         */
        Observable<String> userBlockRoom(String roomId, boolean isBlock, boolean isAttention, boolean isGiveUpRole);
    }

    interface View extends BaseView {
        void getOnlineList(int page, List<ChatRoomOnlineMember> list);
        void getAbnormalList(List<ChatRoomOnlineMember> list);
        void getChatRoomMember(List<ChatRoomOnlineMember> list);
        void searchUser(List<ChatRoomOnlineMember> userList);
    }

    interface View2 extends BaseView {
        void getOnlineList(int page, List<ChatRoomOnlineMember> data);
        void searchUser(List<ChatRoomOnlineMember> data);
        /**
         * Takes the creator as a User, as the Model's getCreatorInfo returns it.
         */
        void getCreatorInfo(User user);
    }
}
