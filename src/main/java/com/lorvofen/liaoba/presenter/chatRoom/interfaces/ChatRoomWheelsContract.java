/*
 * Declares a room's wheel game requests: creating a wheel, editing its title and options, starting
 * it and cancelling it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomWheelsContract {

    interface Model extends BaseModel {
        Observable<String> createWheel(String roomId, int giftId, boolean isGift);
        /**
         * Sends the title and the whole option list together in one call.
         */
        Observable<String> editWheelOption(String roomId, String gameId, String title, List<TurnTextBean> list);
        Observable<String> startWheel(String roomId, String gameId);
        Observable<String> cancelWheel(String roomId, String gameId);
    }

    interface View extends BaseView {
        /** A wheel request succeeded; code: 1 created, 2 options edited, 3 started, 4 cancelled. */
        void postSuccess(int code);
    }
}
