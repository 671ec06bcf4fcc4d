/*
 * Declares two room posting requests, each an RxJava Observable of a String: a gather call with a
 * type and content, and a broadcast with content only.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import io.reactivex.Observable;

public interface ChatRoomGatherEditContract {

    interface Model extends BaseModel {
        Observable<String> gather(Context context, int type, String roomId, String content);
        Observable<String> sendBroadcast(Context context, String roomId, String content);
    }
}
