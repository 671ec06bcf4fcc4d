/*
 * Declares only a View: the versus dialog receives one result object.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.FingerGuessingVsResult;

public interface FingerGuessingVsDialogContract {

    interface View extends BaseView {
        void getFingerVsResult(FingerGuessingVsResult result);
    }
}
