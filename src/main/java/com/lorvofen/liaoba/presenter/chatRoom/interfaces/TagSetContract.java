/*
 * Declares only a Model for room tags: loading the tag list and setting a room's tag by tagId,
 * each given an Android Context and emitting through RxJava.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import io.reactivex.Observable;
import java.util.List;

public interface TagSetContract {

    interface Model extends BaseModel {
        Observable<String> changeTag(Context context, String roomId, String tagId);
        Observable<List<ChatRoomTag>> getTagList(Context context);
    }
}
