/*
 * Declares the video call Model: call info for a target id and cancelling or accepting a call by
 * channel id, each answered with a VideoChatInfoBean, and blocking a target, answered with a
 * String.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean;
import io.reactivex.Observable;

public interface VideoChatContract {

    interface Model extends BaseModel {
        Observable<VideoChatInfoBean> getCallInfo(String targetId);
        Observable<VideoChatInfoBean> cancelCall(String channelId);
        Observable<VideoChatInfoBean> acceptCall(String channelId);
        Observable<String> block(String targetId);
    }
}
