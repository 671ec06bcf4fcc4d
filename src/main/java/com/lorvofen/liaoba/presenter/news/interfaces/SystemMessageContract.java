/*
 * Links the system message screen. The presenter's getMessageList(page) asks the model for that
 * page as an Observable, and the view gets the list back with its page number. The view also has a
 * callback that takes a MessageNoRead bean.
 */
package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import io.reactivex.Observable;

import java.util.List;

public interface SystemMessageContract {

    /** Pages through the system messages. */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessageList(int page);
    }

    interface Model extends BaseModel {
        Observable<List<SystemMessage>> getSystemMessageList(int page);
    }

    interface View extends BaseView {
        /**
         * data is null when the request failed, as SystemMessagePresenterImp passes it after
         * reporting the error.
         */
        void getSystemMessageList(int page, List<SystemMessage> data);
        void getNoReadMessage(MessageNoRead bean);
    }
}
