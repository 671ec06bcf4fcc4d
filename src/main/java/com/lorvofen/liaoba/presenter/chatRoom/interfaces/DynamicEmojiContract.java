/*
 * Loads dynamic emoji for a tag. The View gets the list with an int type, while the Model takes a
 * tag, so the presenter supplies the type.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import io.reactivex.Observable;
import java.util.List;

public interface DynamicEmojiContract {

    interface Model extends BaseModel {
        Observable<List<DynamicEmoji>> getDynamicEmojiList(int tag);
    }

    interface View extends BaseView {
        void getDynamicEmojiList(int type, List<DynamicEmoji> list);
    }
}
