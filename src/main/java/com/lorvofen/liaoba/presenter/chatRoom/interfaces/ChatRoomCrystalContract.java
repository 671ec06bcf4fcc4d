/*
 * Declares the data source for a room's crystal information, with no presenter or view beside it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomCrystalContract {

    interface Model extends BaseModel {
        /**
         * Returns an RxJava Observable of the room's crystal entries, looked up by roomId.
         */
        Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId);
    }
}
