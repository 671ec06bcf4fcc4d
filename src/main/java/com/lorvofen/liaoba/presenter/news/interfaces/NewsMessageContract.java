/*
 * Declares the single model call that fetches, as an Observable, the LivingGroupCountInfo for the
 * chat room notice.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import io.reactivex.Observable;

public interface NewsMessageContract {

    interface Model extends BaseModel {
        Observable<LivingGroupCountInfo> getAvChatRoomNoticeInfo();
    }
}
