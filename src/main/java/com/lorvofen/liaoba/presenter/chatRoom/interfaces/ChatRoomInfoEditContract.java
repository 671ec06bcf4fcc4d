/*
 * Drives two room editing screens off one Model. Presenter serves the settings screen with a View
 * whose extra callbacks have empty default bodies, so a screen overrides only what it uses.
 * PresenterSeatStyle serves the seat screen through SeatStyleView. Because SeatStyleView extends
 * View, it must still handle editSuccess. Both presenters declare editInfo. editSeatStyle and
 * getSeatStyleList back the seat screen, and getRoomReward backs the reward total.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomInfoEditContract {

    interface Model extends BaseModel {
        Observable<String> cancelRequest(String roomId);
        Observable<String> dismissRoom(String roomId);
        /**
         * Returns a structured result, unlike editInfo's plain String; the Presenter's editAvatar
         * takes a path where this takes content.
         */
        Observable<ChatRoomInfoEditResult> editAvatar(Context context, String roomId, int type, String content);
        Observable<String> editInfo(Context context, String roomId, int type, String content);
        /**
         * Takes a seat id, a style id and useRoomBg, while the Presenter takes a seat number and a
         * StyleTheme, so the presenter derives these values.
         */
        Observable<String> editSeatStyle(String roomId, int seatId, String styleId, boolean useRoomBg);
        /**
         * Returns one config bean, but SeatStyleView.getSeatStyleList takes a list, so the
         * presenter takes the list out of it.
         */
        Observable<ChatRoomConfigBean> getSeatStyleList(String roomId);
        Observable<RoomRewardBean> getRoomReward(String roomId);
    }

    abstract class PresenterSeatStyle extends BasePresenter<SeatStyleView, Model> {
        public abstract void editInfo(String roomId, int type, String content);
        public abstract void editSeatStyle(String roomId, int seatNum, SeatStyleBean.StyleTheme style);
        public abstract void getSeatStyleList(String roomId);
    }

    /** The room settings screen: edits, password with cost, dismissing the room, the reward total. */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void editInfo(String roomId, int type, String content);
        public abstract void editAvatar(String roomId, int type, String path);
        public abstract void encryptWithCost(String roomId, int type, String pwd);
        public abstract void dismissRoom(String roomId);
        public abstract void cancelRequest(String roomId);
        public abstract void getRoomRewardDetail(String roomId);
    }

    interface View extends BaseView {
        /**
         * The only View callback without a default, so every implementer, the seat screen
         * included, must handle it.
         */
        void editSuccess(int type, String result);

        /** The password [pwd] was set with its cost paid. */
        default void encryptWithCost(String pwd) {
        }

        /**
         * Empty by default like the callbacks below; a screen that dismisses rooms must override
         * it, or the result goes nowhere.
         */
        default void dismissRoom() {
        }

        /** The room's reward total arrived. */
        default void getRoomRewardDetail(RoomRewardBean data) {
        }

        /** A pending request was withdrawn. */
        default void cancelRequest() {
        }
    }

    /** The seat style screen: the styles on offer and a seat's style changed. */
    interface SeatStyleView extends View {
        /**
         * Reports which seatNum changed, together with a type.
         */
        void editSeatNumSuccess(int seatNum, int type);
        void getSeatStyleList(List<SeatStyleBean> list);
    }
}
