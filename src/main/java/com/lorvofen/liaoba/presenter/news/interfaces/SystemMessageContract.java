package com.lorvofen.liaoba.presenter.news.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import java.util.List;

public interface SystemMessageContract {

    interface View extends BaseView {
        void getSystemMessageList(int page, List<SystemMessage> data);
        void getNoReadMessage(MessageNoRead bean);
    }
}
