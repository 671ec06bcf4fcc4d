/*
 * Declares one request: the gift list for a type and an id, returned as an RxJava Observable.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomGiftListContract {

    interface Model extends BaseModel {
        Observable<List<Gift>> getGiftList(int type, String id);
    }
}
