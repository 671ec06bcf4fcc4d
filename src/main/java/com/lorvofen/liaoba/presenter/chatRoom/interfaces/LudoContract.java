/*
 * Declares only a view for Ludo, with callbacks for the game loading in, forfeit info as a String,
 * a request's type and code, and changed game info.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;

public interface LudoContract {

    interface View extends BaseView {
        void gameLoadIn();
        void getForfeitInfo(String str);
        void requestResult(int type, int code);
        void onLudoInfoChange(LudoInfoBean data, int type);
    }
}
