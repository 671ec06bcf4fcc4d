/*
 * Declares a room's turntable game requests as RxJava Observables. They load the gift options,
 * join, start, cancel and read a round's result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomTurntableContract {

    interface Model extends BaseModel {
        Observable<String> cancelGame(Context context, String roomId);
        Observable<TurntableResultInfo> getGameResult(Context context, String roomId);
        Observable<List<TurntableGift>> getTurntableGiftList(Context context);
        Observable<String> joinGame(Context context, String roomId);
        /**
         * The chosen option travels as a whole TurntableGift rather than an id, next to the free
         * flag.
         */
        Observable<String> startTheGame(Context context, String roomId, boolean free, TurntableGift selectOption);
    }
}
