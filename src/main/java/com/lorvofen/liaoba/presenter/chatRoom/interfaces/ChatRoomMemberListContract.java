/*
 * Declares a room's member list requests: authCancel for a user, two paged member loads and giving
 * up a role, all as RxJava Observables.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomMemberListContract {

    interface Model extends BaseModel {
        Observable<String> authCancel(Context context, String roomId, String userId);
        Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int page);
        /**
         * Takes both page and currentPage, unlike getMemberList, which takes page alone.
         */
        Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int page, int currentPage);
        Observable<String> giveUpRole(Context context, String roomId);
    }
}
