/*
 * Loads a room's ranking list by type, period and ranking type; the View gets the rows with a page
 * number.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomRankingListContract {

    interface Model extends BaseModel {
        /**
         * Takes no page, though the View's callback carries one.
         */
        Observable<List<Rankings>> getRankingList(Context context, String roomId, int type, int period, int rankingType);
    }

    interface View extends BaseView {
        void getRankingList(int page, List<Rankings> data);
    }
}
