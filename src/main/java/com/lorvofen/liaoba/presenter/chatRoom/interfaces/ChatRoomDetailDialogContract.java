/*
 * Lists the requests behind a room detail dialog as RxJava Observables: loading the room, giving
 * up a role, following, recommending, pinning, becoming a member, and blocking or checking a
 * block. The View has callbacks for only some of them: member, room info, role, attention and pin.
 * Recommending and blocking report to no View method here.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import io.reactivex.Observable;

public interface ChatRoomDetailDialogContract {

    interface Model extends BaseModel {
        Observable<ChatRoom> getChatRoomInfo(Context context, String roomId);
        Observable<String> giveUpRole(Context context, String roomId);
        Observable<String> roomAttention(Context context, String roomId, int on);
        Observable<String> recommendRoom(String roomId, int attr);
        Observable<String> toStickRoom(Context context, String roomId, int tickTop);
        Observable<String> toMember(Context context, String roomId);
        /**
         * Three booleans sit side by side, so swapped arguments still compile; keep the block, on,
         * intercept order.
         */
        Observable<String> userBlockRoom(String roomId, boolean block, boolean on, boolean intercept);
        Observable<Boolean> checkBlockRoom(String roomId);
    }

    interface View extends BaseView {
        void toMember();
        void getChatRoomInfo(ChatRoom chatRoom);
        void giveUpRole();
        /**
         * Receives an int rtcUid rather than a follow state.
         */
        void attention(int rtcUid);
        void toStickRoom(int type);
    }
}
